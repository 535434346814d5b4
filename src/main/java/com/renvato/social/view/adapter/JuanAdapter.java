/*
 * Lists coupons with their discount and name and marks one as selected. The owner calls
 * setSelection with a 1-based position, which stores it and rebinds every row so only the matching
 * row shows coupons_icon.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.CouponsBean;

import java.util.List;

public class JuanAdapter extends BaseQuickAdapter<CouponsBean.DataBean, BaseViewHolder> {

    /**
     * 1-based; 0, the default, matches no row, e.g. setSelection(1) checks the first row.
     */
    private int selected;

    public JuanAdapter(@LayoutRes int layoutResId, @Nullable List<CouponsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.DataBean item) {
        // The discount is truncated to an int, e.g. 8.5 shows 8.
        int dis=(int)item.discount;
        helper.setText(R.id.zhe_number, dis+"").setText(R.id.zhe_thing,item.name);

         if(selected==helper.getAdapterPosition()+1){
            helper.setImageResource(R.id.checked,R.drawable.coupons_icon);
        }else{
            helper.setImageResource(R.id.checked,R.drawable.team_no_choose);
        }
    }

    public void setSelection(int selection){
        this.selected=selection;
        notifyDataSetChanged();
    }

}
