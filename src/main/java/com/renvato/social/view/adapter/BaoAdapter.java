/*
 * Binds spending-record rows with content, time and the amount prefixed by a minus sign, so money
 * 20 shows as "-20".
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.pay.BaoMoneyBean;

import java.util.List;

public class BaoAdapter extends BaseQuickAdapter<BaoMoneyBean, BaseViewHolder> {


    public BaoAdapter(@LayoutRes int layoutResId, @Nullable List<BaoMoneyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoMoneyBean item) {
        helper.setText(R.id.content, item.content)
                .setText(R.id.time, item.time)
                .setText(R.id.energy, "-" + item.money);
    }
}
