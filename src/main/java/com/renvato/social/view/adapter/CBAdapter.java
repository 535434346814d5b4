/*
 * Binds each CbBean's content text into the cb_tv view of the supplied layout, one row per bean.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.CbBean;

import java.util.List;

public class CBAdapter extends BaseQuickAdapter<CbBean, BaseViewHolder> {
    /**
     * The list is raw-typed, so its elements are only cast to CbBean when convert runs during
     * binding.
     */
    public CBAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CbBean item) {
        helper.setText(R.id.cb_tv,item.content);
    }
}
