/*
 * Binds each player bean to a row that shows weizhilabel as the label and nameChs as the name. It
 * also loads a round avatar from photo, with shulde_hand as the placeholder argument.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ChangUserAdapter extends BaseQuickAdapter<ChooseBallerBean, BaseViewHolder> {

    public ChangUserAdapter(@LayoutRes int layoutResId, @Nullable List<ChooseBallerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBallerBean item) {
        helper.setText(R.id.user_label, item.weizhilabel)
                .setText(R.id.user_name, item.nameChs);
        // The cast is needed because getView returns a generic View, and mContext is the context
        // held by BaseQuickAdapter.
        ImageLoadUtils.loadImageRound(mContext, item.photo, (ImageView) helper.getView(R.id.user_icon), R.drawable.shulde_hand);
    }
}
