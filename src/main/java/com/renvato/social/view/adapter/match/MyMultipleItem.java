/*
 * Wraps a list of match entries together with an item type (MACTH_GUFANG or FREE_MACTH) and a
 * position, so a multi-type adapter can choose a layout per item. getItem returns the stored
 * position, not an entry.
 */
package com.renvato.social.view.adapter.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvato.social.model.match.MacthBean;

import java.util.List;

public class MyMultipleItem extends MacthBean.SaishiListBean implements MultiItemEntity {

    public static final int MACTH_GUFANG = 1;
    public static final int FREE_MACTH = 2;
    private int itemType;
    private int position;

    public List<MacthBean.SaishiListBean> getData() {
        return data;
    }

    private  List<MacthBean.SaishiListBean> data;

    /**
     * The list is stored as the reference passed in.
     */
    public MyMultipleItem(int itemType, List<MacthBean.SaishiListBean> data, int position) {
        this.itemType = itemType;
        this.data = data;
        this.position = position;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public int getItem() {
        return position;
    }

}
