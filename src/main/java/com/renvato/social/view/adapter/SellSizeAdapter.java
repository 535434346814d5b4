/*
 * Shows a shoe size and its expected price per row, striping rows gray and white by position.
 * setData switches between a plain price and a labeled highest-wanted-price line and re-binds
 * every row, so the switch shows at once.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.SellSizeBean;

import java.util.List;

public class SellSizeAdapter extends BaseQuickAdapter<SellSizeBean, BaseViewHolder> {

    private int type;

    public SellSizeAdapter(@LayoutRes int layoutResId, @Nullable List<SellSizeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellSizeBean item) {
        // A null or empty ExpectMoney shows a dash placeholder after the yuan sign instead of an
        // amount.
        helper.setText(R.id.sell_size, item.shoesize)
                .setText(R.id.sell_money, TextUtils.isEmpty(item.ExpectMoney) ? "¥---" : "¥" + item.ExpectMoney);

        int position = helper.getAdapterPosition();
        // Even positions (0, 2, 4…) get the light gray background, odd positions white.
        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.sell_size_ll, Color.argb(255, 243, 243, 243));
        } else {
            helper.setBackgroundColor(R.id.sell_size_ll, Color.WHITE);
        }
        // In mode 1 the plain price is hidden and the labeled highest-wanted-price view is shown;
        // any other mode does the reverse.
        if (type == 1) {
            helper.setGone(R.id.sell_money, false)
                    .setGone(R.id.max_get_pay_number, true);
            helper.setText(R.id.max_get_pay_number, TextUtils.isEmpty(item.ExpectMoney) ? "最高求购价¥ --" : "最高求购价¥" + item.ExpectMoney);
        } else {
            helper.setGone(R.id.sell_money, true)
                    .setGone(R.id.max_get_pay_number, false);
        }
    }

    public void setData(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
