/*
 * Binds balance rows like the coupon list but hides the content view, so each row shows only name,
 * number and the icon resource as background.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.BallerMoneyBean;

import java.util.List;

public class BallerMoneyAdapter extends BaseQuickAdapter<BallerMoneyBean, BaseViewHolder> {

    public BallerMoneyAdapter(@LayoutRes int layoutResId, @Nullable List<BallerMoneyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BallerMoneyBean item) {
        // setGone with false removes the content view from the layout, so only name and number
        // take space.
        helper.setText(R.id.name, item.name)
                .setText(R.id.number, item.number)
                .setGone(R.id.content, false);
        // icon must be a drawable resource id, since it is set as a background resource.
        helper.setBackgroundRes(R.id.photo, item.icon);
    }
}
