/*
 * Lists SeatListBean.DataBean entries by city name, styling each row dark or light according to a
 * mode that setData stores and convert reads on every bind.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.SeatListBean;

import java.util.List;

public class SeatListAdapter extends BaseQuickAdapter<SeatListBean.DataBean, BaseViewHolder> {

    /**
     * Color mode; it starts at 0, and only the value 1 selects the dark scheme.
     */
    private int type;

    public SeatListAdapter(@LayoutRes int layoutResId, @Nullable List<SeatListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatListBean.DataBean item) {
        // Concatenating with "" shows a null cityName as the text "null".
        helper.setText(R.id.lun_id, "" + item.cityName);
        if (type == 1) {
            helper.setTextColor(R.id.lun_id, Color.WHITE);
            helper.setBackgroundColor(R.id.lun_ll, Color.argb(255, 40, 40, 40));
            helper.setBackgroundColor(R.id.lun_view, Color.argb(255, 40, 40, 40));
        } else {
            helper.setTextColor(R.id.lun_id, Color.argb(255, 40, 40, 40));
            helper.setBackgroundColor(R.id.lun_ll, Color.WHITE);
        }
    }

    /**
     * Only stores the mode without re-binding, so rows already on screen keep their old colors
     * until the adapter is next notified.
     */
    public void setData(int type) {
        this.type = type;
    }
}
