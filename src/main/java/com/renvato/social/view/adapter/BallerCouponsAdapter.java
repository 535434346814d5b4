/*
 * Binds coupon rows by copying name, content and number into text views and using icon as the
 * photo view's background.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.BallerCouponsBean;

import java.util.List;

public class BallerCouponsAdapter extends BaseQuickAdapter<BallerCouponsBean, BaseViewHolder> {


    public BallerCouponsAdapter(@LayoutRes int layoutResId, @Nullable List<BallerCouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BallerCouponsBean item) {
        helper.setText(R.id.name, item.name)
                .setText(R.id.content, item.content)
                .setText(R.id.number, item.number);

        // icon is used as a drawable resource id, so it must hold a valid resource, not a url.
        helper.setBackgroundRes(R.id.photo, item.icon);
    }
}
