/*
 * Renders order rows with alternating backgrounds: grey on odd adapter positions and white on even
 * ones. Each row then shows the order's size, expected money and time as text.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.persenter.store.ShoseBuyBean;

import java.util.List;

public class BrandDetailyAdapter extends BaseQuickAdapter<ShoseBuyBean.DataBean.AllOrdersBean, BaseViewHolder> {

    public BrandDetailyAdapter(@LayoutRes int layoutResId, @Nullable List<ShoseBuyBean.DataBean.AllOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoseBuyBean.DataBean.AllOrdersBean item) {
        int pos = helper.getAdapterPosition();
        // Position 3 is odd and gets grey F3F3F3, while position 4 gets white; both branches set a
        // colour so recycled rows never keep the wrong stripe.
        if (pos % 2 != 0) {
            helper.setBackgroundColor(R.id.brand_item_bg, Color.argb(255, 0xF3, 0xF3, 0xF3));
        } else {
            helper.setBackgroundColor(R.id.brand_item_bg, Color.WHITE);
        }
        // All three fields are shown exactly as they come from the bean, with no prefix or
        // formatting.
        helper.setText(R.id.brand_size, item.shoesize)
                .setText(R.id.brand_money, item.ExpectMoney)
                .setText(R.id.brand_time, item.time);
    }
}
