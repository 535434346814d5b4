/*
 * Binds the coin top-up choices and highlights one selected row. convert compares each row's
 * adapter position with selection, and setSelection changes that value and redraws every row.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MineMoneyBean;

import java.util.List;

public class BallerAdapter extends BaseQuickAdapter<MineMoneyBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is highlighted before any call to setSelection.
     */
    private int selection;

    public BallerAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineMoneyBean.DataBean item) {
        int coin = item.coin;
        // The same coin value is shown twice: coin 50 gives "¥50" and "50BALLER币".
        helper.setText(R.id.refill_number, "¥" + coin)
                .setText(R.id.refill_number_tv, coin + "BALLER币");
        helper.addOnClickListener(R.id.pay_two);
        // Every row is compared on each bind, so the old choice loses its highlight when
        // notifyDataSetChanged rebinds it.
        if (selection == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.item_bg, R.drawable.chongzhi_ye_choose);
        } else {
            helper.setBackgroundRes(R.id.item_bg, R.drawable.chongzhi_no_choose);
        }
    }

    public void setSelection(int position) {
        this.selection = position;
        notifyDataSetChanged();
    }
}
