/*
 * Turns shoe-voucher records into history rows, each showing the voucher name with a status word,
 * the record time and a fixed "-1" quantity.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.ShoeListBean;

import java.util.List;

/**
 * 球鞋交易
 */
public class ShoeDetailAdapter extends BaseQuickAdapter<ShoeListBean.DataBean, BaseViewHolder> {
    public ShoeDetailAdapter(@LayoutRes int layoutResId, @Nullable List<ShoeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoeListBean.DataBean item) {
        // Status "2" appends "已出售" (sold); every other status, unknown ones included, appends
        // "已兑换" (exchanged). A null status throws, because a switch on a String calls hashCode.
        switch (item.status) {
            case "2":
                helper.setText(R.id.juan_detail_item_content, item.name + "已出售")
                        .setText(R.id.juan_detail_item_time, item.time);
                helper.setText(R.id.juan_detail_item_number, "-1");
                break;
            default:
                helper.setText(R.id.juan_detail_item_content, item.name + "已兑换")
                        .setText(R.id.juan_detail_item_time, item.time);
                helper.setText(R.id.juan_detail_item_number, "-1");
                break;
        }
    }
}
