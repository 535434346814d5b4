/*
 * Binds each ChooseBallerBean to a row: the getNameChs text goes into u_name, and the photo is
 * loaded round into u_icon with shulde_hand as placeholder.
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

public class TeamerAdapter extends BaseQuickAdapter<ChooseBallerBean,BaseViewHolder> {

    public TeamerAdapter(@LayoutRes int layoutResId, @Nullable List<ChooseBallerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBallerBean item) {
        helper.setText(R.id.u_name,item.getNameChs());
        // mContext is the context BaseQuickAdapter records when it creates rows.
        ImageLoadUtils.loadImageRound(mContext,item.getPhoto(),(ImageView) helper.getView(R.id.u_icon),R.drawable.shulde_hand);
    }
}
