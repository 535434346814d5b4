/*
 * Shows store products in a shared product row layout that fits several screens. It hides the buy,
 * exchange and count widgets and leaves only the get-price block visible. It then fills the name,
 * a price shown with a ¥ prefix in three views, the paid-count text and the picture.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<StoreBean.DataBean,BaseViewHolder> {

    public AboutAdapter(@LayoutRes int layoutResId, @Nullable List<StoreBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.DataBean item) {
        // In this adapter's setGone, false removes a view and true shows it, so get_ll is the only
        // view made visible in this chain.
        helper.setGone(R.id.store_buy,false)
                .setGone(R.id.duihuan,false)
                .setGone(R.id.th_money,false)
                .setGone(R.id.energy_icon,false)
                .setGone(R.id.store_number,false)
                .setGone(R.id.get_ll,true)
                .setGone(R.id.zh_money,false)
                .setGone(R.id.xie_tv,false);
       helper.setGone(R.id.youhui,false);
        // The zh_money view is made gray, although the chain above has hidden it.
        helper.setTextColor(R.id.zh_money, Color.argb(0xff, 0x87, 0x87, 0x87));
        // The same item.money value feeds three views, so each one shows the same ¥ amount, such
        // as ¥12 for a money of 12.
        helper.setText(R.id.store_name,item.name)
                .setText(R.id.store_number,""+item.price)
                .setText(R.id.zh_money,"¥"+item.money)
                .setText(R.id.th_money,"¥"+item.money)
                .setText(R.id.get_money,"¥"+item.money)
                .setText(R.id.buy_person,item.degreeHeat +"人已付款");
        // White is used as the placeholder while the picture loads.
        ImageLoadUtils.loadImage(mContext,item.picture,(ImageView)helper.getView(R.id.store_icon),R.color.white);
    }
}
