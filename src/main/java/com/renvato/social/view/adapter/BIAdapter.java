/*
 * Binds order-history rows by writing each entry's status and time into the two text views of the
 * given layout.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.orders.OrdersInformationBean;

import java.util.List;

/**
 * Holds no state of its own; the list passed in goes straight to the library base class.
 */
public class BIAdapter extends BaseQuickAdapter<OrdersInformationBean.ResultBean.ListBean, BaseViewHolder> {


    public BIAdapter(@LayoutRes int layoutResId, @Nullable List<OrdersInformationBean.ResultBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersInformationBean.ResultBean.ListBean item) {
        helper.setText(R.id.order_ming,item.status)
                .setText(R.id.order_time,item.time);
    }

}
