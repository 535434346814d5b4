/*
 * Feeds post items to a multi-type adapter whose convert binds nothing, so each row shows only its
 * layout's defaults.
 */
package com.renvato.social.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.model.club.DynamicBean;

import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicBean.IntvitationBean, BaseViewHolder> {


    /**
     * The base class picks each row's layout from the item's type.
     */
    public DynamicAdapter(List<DynamicBean.IntvitationBean> data) {

        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.IntvitationBean item) {
    }
}
