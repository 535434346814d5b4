/*
 * Renders mall orders through BaseQuickAdapter, one row per CouponsListBean.DataBean, showing
 * name, picture and price in yuan or in energy. Which action views appear depends on the type
 * string passed to the constructor, so every row of one adapter shares the same order stage. Child
 * clicks are only registered here; BaseQuickAdapter passes them to the OnItemChildClickListener
 * the caller sets.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.coupons.CouponsListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 商城订单列表
 */
public class OrdersAdapter extends BaseQuickAdapter<CouponsListBean.DataBean, BaseViewHolder> {

    private String type;

    public OrdersAdapter(@LayoutRes int layoutResId, @Nullable List<CouponsListBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsListBean.DataBean item) {
        // These three are registered on every bind, while orders_smoll is added only for types 3
        // and 4.
        helper.addOnClickListener(R.id.refund);
        helper.addOnClickListener(R.id.stroe_icon);
        helper.addOnClickListener(R.id.comfire);
        //1-能量支付，其余按金额显示

        if (item.paymentType != 1) {
            // For example, a paymentMoney of 30 shows ￥30 and 合计: ￥30, or 30能量 and 合计:30能量 when
            // paymentType is 1.
            helper.setText(R.id.orders_name, item.bname)
                    .setText(R.id.buy_number, "￥" + item.paymentMoney)
                    .setText(R.id.orders_totle_number, "合计: ￥" + item.paymentMoney);
        } else {
            helper.setText(R.id.orders_name, item.bname)
                    .setText(R.id.buy_number, item.paymentMoney + "能量")
                    .setText(R.id.orders_totle_number, "合计:" + item.paymentMoney + "能量");
        }

        ImageLoadUtils.loadImage(mContext, item.picture, (ImageView) helper.getView(R.id.orders_iv), R.color.dyBt);
        // setGone(id, true) shows the view and false hides it with GONE. type must not be null,
        // because a switch on a null String throws; a value outside 1 to 4 leaves the visibility
        // that came from the layout or the recycled row.
        switch (type) {
            case "1":
                helper.setGone(R.id.see_orders_big, true)
                        .setGone(R.id.orders_ll, false)
                        .setText(R.id.wait_send, "待发货");
                break;
            case "2":
                helper.setGone(R.id.see_orders_big, false)
                        .setGone(R.id.orders_ll, true)
                        .setGone(R.id.refund, false)
                        .setText(R.id.wait_send, "已发货");
                break;
            case "3":
                helper.setGone(R.id.see_orders_big, false);
                helper.setGone(R.id.orders_ll, false)
                        .setGone(R.id.comfire, false)
                        .setGone(R.id.refund, false)
                        .setText(R.id.wait_send, "已收货");
                helper.addOnClickListener(R.id.orders_smoll);
                // Only a comment value of "1" shows 已评价; null, empty or any other value shows 评价.
                if (!TextUtils.isEmpty(item.comment) && item.comment.equals("1")) { //1-已评价
                    helper.setGone(R.id.orders_ll, true)
                            .setText(R.id.orders_smoll, "已评价");
                } else {
                    helper.setGone(R.id.orders_ll, true)
                            .setText(R.id.orders_smoll, "评价");
                }
                break;
            case "4":
                helper.setGone(R.id.see_orders_big, false);
                helper.setGone(R.id.orders_ll, true)
                        .setGone(R.id.comfire, false)
                        .setGone(R.id.refund, false)
                        .setText(R.id.orders_smoll, "评价")
                        .setText(R.id.wait_send, "已完成");
                helper.addOnClickListener(R.id.orders_smoll);
                break;
        }
    }

}
