/*
 * Shows the detail steps of a purchase record, one text line per OrderTimeBean.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.OrderTimeBean;

import java.util.List;

/**
 * 购买记录详情
 */
public class OrdersDetailyAdapter extends BaseQuickAdapter<OrderTimeBean, BaseViewHolder> {

    public OrdersDetailyAdapter(@LayoutRes int layoutResId, @Nullable List<OrderTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTimeBean item) {
        // Joins content and time as "content : time"; a null field prints as null.
        helper.setText(R.id.content, item.content + " : " + item.time);
    }
}
