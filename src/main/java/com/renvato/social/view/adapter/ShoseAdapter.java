/*
 * Shows each shoe voucher as a row with its picture, its name above a fixed second line "球鞋通码凭证",
 * and a use button whose taps go to the host's item-child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ShoseAdapter extends BaseQuickAdapter<ShoeListBean.DataBean, BaseViewHolder> {
    public ShoseAdapter(@LayoutRes int layoutResId, @Nullable List<ShoeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoeListBean.DataBean item) {
        helper.addOnClickListener(R.id.shose_use);
        // The newline puts the fixed label on its own line below the name; a null name shows as
        // "null".
        helper.setText(R.id.shoe_name, item.name + "\n球鞋通码凭证");
        ImageLoadUtils.loadImage(mContext, item.picture, (ImageView) helper.getView(R.id.shoe_icon), R.drawable.load_bg);
    }
}
