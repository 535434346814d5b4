/*
 * Binds store goods to rows whose visible parts depend on commodityType: type "4" rows vary by
 * item id, type "5" rows show only a claim price, and other types show buy and exchange controls
 * with a red price and an optional struck-through original price. Every price text is then set
 * whatever its visibility, and the discount tag follows item.type.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 商城的适配器
 */
public class StoreAdapter extends BaseQuickAdapter<StoreBean.DataBean, BaseViewHolder> {

    private int type;
    /**
     * Points at the original-price view of the row bound most recently; only the strike-through
     * step reads it.
     */
    private TextView tv;

    public StoreAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.DataBean item) {
        tv = helper.getView(R.id.th_money);
        // A null commodityType throws here.
        if (item.commodityType.equals("4")) {
            switch (item.id) {
                // Id "1": buy button, store_ll and original price shown; exchange, energy, count,
                // sale price, claim block and xie_tv hidden.
                case "1":
                    helper.setGone(R.id.store_buy, true)
                            .setGone(R.id.store_ll, true)
                            .setGone(R.id.th_money, true)
                            .setGone(R.id.duihuan,false)
                            .setGone(R.id.energy_icon,false)
                            .setGone(R.id.store_number,false)
                            .setGone(R.id.zh_money, false)
                            .setGone(R.id.get_ll, false)
                            .setGone(R.id.xie_tv, false);
                    break;
                // Id "54" changes no visibility, so a recycled row keeps whatever the previously
                // bound item left.
                case "54":
                    break;
                // Id "57": exchange button and store_ll shown, the rest hidden; energy icon and
                // count are left untouched.
                case "57":
                    helper.setGone(R.id.store_buy, false)
                            .setGone(R.id.store_ll, true)
                            .setGone(R.id.duihuan,true)
                            .setGone(R.id.th_money, false)
                            .setGone(R.id.zh_money, false)
                            .setGone(R.id.get_ll, false)
                            .setGone(R.id.xie_tv, false);
                    break;
                // Other type-4 ids show only store_ll; exchange button, energy icon and count keep
                // their previous state.
                default:
                    helper.setGone(R.id.store_buy, false)
                            .setGone(R.id.store_ll, true)
                            .setGone(R.id.th_money, false)
                            .setGone(R.id.zh_money, false)
                            .setGone(R.id.get_ll, false)
                            .setGone(R.id.xie_tv, false);
                    break;
            }
        } else if (item.commodityType.equals("5")) {
            // Type "5": only the claim price block get_ll stays visible, with the sale price text
            // turned gray.
            helper.setGone(R.id.store_buy, false)
                    .setGone(R.id.duihuan,false)
                    .setGone(R.id.th_money, false)
                    .setGone(R.id.energy_icon,false)
                    .setGone(R.id.store_number,false)
                    .setGone(R.id.get_ll, true)
                    .setGone(R.id.zh_money, false)
                    .setGone(R.id.xie_tv, false);
            helper.setGone(R.id.youhui,false);
            helper.setTextColor(R.id.zh_money, Color.argb(255, 135, 135, 135));
        } else {
            helper.setGone(R.id.store_buy, true)
                    .setGone(R.id.duihuan,true)
                    .setGone(R.id.th_money, true)
                    .setGone(R.id.energy_icon,true)
                    .setGone(R.id.store_number,true)
                    .setGone(R.id.get_ll, false)
                    .setGone(R.id.zh_money, true)
                    .setGone(R.id.xie_tv, true);
            helper.setTextColor(R.id.zh_money, Color.argb(255, 189, 0, 0));
            // With a pre-discount amount the original price is shown struck through, e.g. "¥99";
            // without one it is hidden.
            if (!TextUtils.isEmpty(item.Pre_discountMoney)) {
                helper.setGone(R.id.th_money, true);
                helper.setText(R.id.th_money, "¥" + item.Pre_discountMoney);
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setGone(R.id.th_money, false);
            }
        }
        // th_money uses Pre_discountMoney only for non-4, non-5 items that have one; otherwise it
        // repeats money, so money 59 gives "¥59" in both price views.
        helper.setText(R.id.store_name, item.name)
                .setText(R.id.store_number, "" + item.price)
                .setText(R.id.zh_money, "¥" + item.money)
                .setText(R.id.th_money, "¥" + (!item.commodityType.equals("4") && !item.commodityType.equals("5")
                        && !TextUtils.isEmpty(item.Pre_discountMoney) ? item.Pre_discountMoney : item.money))
                .setText(R.id.get_money, "¥" + item.money)
                .setText(R.id.buy_person, item.degreeHeat + "人已付款");

        ImageLoadUtils.loadImage(mContext, item.picture, (ImageView) helper.getView(R.id.store_icon), R.color.white);
        // Only item.type "1" shows the discount tag, which also re-shows it on type-5 rows.
        if (!TextUtils.isEmpty(item.type) && item.type.equals("1")) {
            helper.setGone(R.id.youhui, true);
        } else {
            helper.setGone(R.id.youhui, false);
        }
        helper.addOnClickListener(R.id.duihuan);
        helper.addOnClickListener(R.id.store_buy);
    }

    public void setData(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
