/*
 * Binds recharge options in a BaseQuickAdapter row, showing the amount with a 元 suffix plus the
 * coin and energy bonuses.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MineMoneyBean;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<MineMoneyBean.DataBean,BaseViewHolder> {
    public MoneyAdapter(@LayoutRes int layoutResId, @Nullable List<MineMoneyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMoneyBean.DataBean item) {
        // Values are joined into fixed text. With coin 200, coinGive 20 and energyGive 5, the
        // views show "200元", " 20" and " 5)".
        helper.setText(R.id.refill_200,item.coin+"元")
                .setText(R.id.refill_give_200," "+item.coinGive)
                .setText(R.id.engrey_give_200," "+item.energyGive+")");

    }
}
