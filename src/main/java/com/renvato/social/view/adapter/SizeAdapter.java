/*
 * Lists a store item's size options with a price per row and highlights one selected row. Type "2"
 * from the constructor shows a cash price scaled by the discount setData supplies; any other type
 * shows the same energy cost on every row. setSelection and setData both re-bind all rows.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.StroeDetailyBean;

import java.util.List;

public class SizeAdapter extends BaseQuickAdapter<StroeDetailyBean.DataBean.ModelBean, BaseViewHolder> {

    /**
     * 1-based index of the highlighted row; the default 0 matches no row, so nothing is
     * highlighted.
     */
    private int selected;
    private List<StroeDetailyBean.DataBean.ModelBean> modelBeen;
    private String pre_discountMoney;
    private float price;
    /**
     * Discount in tenths, e.g. 8.5 means 85 % of the price; it stays 0 until setData runs.
     */
    private double discount;
    private String type;

    public SizeAdapter(@LayoutRes int layoutResId, @Nullable List<StroeDetailyBean.DataBean.ModelBean> data, String pre_discountMoney, String type) {
        super(layoutResId, data);
        this.pre_discountMoney = pre_discountMoney;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StroeDetailyBean.DataBean.ModelBean item) {
        if (type.equals("2")) {
            if (!TextUtils.isEmpty(item.price)) {
                // A non-numeric price throws NumberFormatException; an empty one counts as 0.
                price = Float.parseFloat(item.price);
            } else {
                price = 0;
            }
            // E.g. price "200" with discount 8.5 gives 200 × 8.5 / 10 = 170.0, shown as "¥170.0".
            float money = (float) (price * discount / 10);
            // A zero or negative discount shows the raw price string unchanged.
            if (discount <= 0){
                helper.setText(R.id.size_number, item.productType)
                        .setText(R.id.size_money, "¥" + item.price);
            }else{
                helper.setText(R.id.size_number, item.productType)
                        .setText(R.id.size_money, "¥" + money);
            }

        } else {
            helper.setText(R.id.size_number, item.productType)
                    .setText(R.id.size_money, "能量" + pre_discountMoney);
        }

        // The row at adapter position 2 is highlighted when selected is 3, so callers pass
        // position + 1.
        if (selected == helper.getAdapterPosition() + 1) {
            helper.setBackgroundRes(R.id.choose_ll, R.drawable.number_choose_bg);
        } else {
            helper.setBackgroundRes(R.id.choose_ll, R.drawable.number_bg);
        }
    }

    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setData(List<StroeDetailyBean.DataBean.ModelBean> modelBeen, String pre_discountMoney, double dis) {
        this.modelBeen = modelBeen;
        this.pre_discountMoney = pre_discountMoney;
        this.discount = dis;
        notifyDataSetChanged();
    }
}
