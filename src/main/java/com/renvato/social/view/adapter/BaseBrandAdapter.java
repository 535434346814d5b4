/*
 * Binds shoe-size rows whose look depends on a mode set by setData before binding. In mode 1 each
 * row shows the size and the first MoneyData price after a yuan sign. In any other mode a row only
 * gets a striped background based on its adapter position. setSelection stores an index and then
 * rebinds every row.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.ShoeSizeBean;

import java.util.List;

public class BaseBrandAdapter extends BaseQuickAdapter<ShoeSizeBean.DataBean, BaseViewHolder> {

    private int selection;

    public BaseBrandAdapter(@LayoutRes int layoutResId, @Nullable List<ShoeSizeBean.DataBean> data) {
        super(layoutResId, data);
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder helper, ShoeSizeBean.DataBean item) {

        // type defaults to 0, so setData(1) has to be called before rows bind for the
        // size-and-price mode to take effect.
        if (type == 1) {
            // For the "通码凭证" label a missing price leaves the money text empty. Every other size
            // shows "¥---" when MoneyData is null or empty, so size "42" with an empty list shows
            // "¥---".
            if (!TextUtils.isEmpty(item.shoesize) && item.shoesize.equals("通码凭证")){
                helper.setText(R.id.size_number, TextUtils.isEmpty(item.shoesize) ? "" : item.shoesize)
                        .setText(R.id.size_money, item.MoneyData != null && !item.MoneyData.isEmpty() ? "¥" + item.MoneyData.get(0).ExpectMoney : "");
            }else {
                helper.setText(R.id.size_number, TextUtils.isEmpty(item.shoesize) ? "" : item.shoesize)
                        .setText(R.id.size_money, item.MoneyData != null && !item.MoneyData.isEmpty() ? "¥" + item.MoneyData.get(0).ExpectMoney : "¥---");
            }
        } else {
            int pos = helper.getAdapterPosition();
            // Odd positions get light grey F3F3F3 and even positions get white, so positions 0, 1
            // and 2 render white, grey, white.
            if (pos % 2 != 0) {
                helper.setBackgroundColor(R.id.brand_item_bg, Color.argb(255, 0xF3, 0xF3, 0xF3));
            } else {
                helper.setBackgroundColor(R.id.brand_item_bg, Color.WHITE);
            }
        }
    }

    public void setData(int type) {
        this.type = type;
    }

    /**
     * notifyDataSetChanged rebinds every visible row after the index changes.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

}
