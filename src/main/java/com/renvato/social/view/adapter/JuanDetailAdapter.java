/*
 * Binds coupon-ledger rows: description, time and a signed amount whose sign and colour come from
 * the entry type.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.JuanDetailBean;

import java.util.List;

public class JuanDetailAdapter extends BaseQuickAdapter<JuanDetailBean.DataBean, BaseViewHolder> {

    public JuanDetailAdapter(@LayoutRes int layoutResId, @Nullable List<JuanDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuanDetailBean.DataBean item) {
        helper.setText(R.id.juan_detail_item_content, item.describe).setText(R.id.juan_detail_item_time, item.time);

        // Type 4 is shown as a deduction, with '-' in dark grey (40,40,40), e.g. number 3 gives
        // '-3'; every other type shows '+' in green (31,148,28).
        if (item.type == 4) {
            helper.setText(R.id.juan_detail_item_number, "-" + item.number)
                    .setTextColor(R.id.juan_detail_item_number, Color.argb(255, 40, 40, 40));
        } else {
            helper.setText(R.id.juan_detail_item_number, "+" + item.number)
                    .setTextColor(R.id.juan_detail_item_number, Color.argb(255, 31, 148, 28));
        }
    }
}
