/*
 * Pairs a ZixunBean.DataBean with an int type fixed by the constructor; getItemType returns that
 * type for multi-type list rows.
 */
package com.renvato.social.model.club;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvato.social.model.bean.ZixunBean;

/**
 * @describe 公众号
 */
public class NewZiXunBean implements MultiItemEntity {

    public ZixunBean.DataBean dataBeen;
    public int type;

    public NewZiXunBean(ZixunBean.DataBean data, int type) {
        this.dataBeen = data;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
