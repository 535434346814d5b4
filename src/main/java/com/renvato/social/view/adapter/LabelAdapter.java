/*
 * Shows each LabelBean's name in one cell of the label grid.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.LabelBean;

import java.util.List;

/**
 * Label grid: one label name per cell.
 */
public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public LabelAdapter(@LayoutRes int layoutResId, @Nullable List<LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        // The layout given to the constructor must contain label_name.
        helper.setText(R.id.label_name, item.name);
    }
}
