/*
 * Fills one row per sign-in record: nickname, phone and entry time each get a fixed label prefix,
 * and the portrait is loaded rounded through ImageLoadUtils with a default avatar drawable.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.StatisticalBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class SDAdapter extends BaseQuickAdapter<StatisticalBean.DataBean.DayINBean, BaseViewHolder> {
    public SDAdapter(@LayoutRes int layoutResId, @Nullable List<StatisticalBean.DataBean.DayINBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalBean.DataBean.DayINBean item) {
        // Keeps only the text after the first space of the timestamp, so "DAY HH:MM" shows
        // "HH:MM"; a value without a space makes time[1] throw, and a null one throws on split.
        String[] time = item.signinTime.split(" ");
        helper.setText(R.id.persen_name, item.nickname)
                .setText(R.id.persen_phone, "电话:" + item.phone)
                .setText(R.id.persen_time, "入场时间:" + time[1]);
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.persen_icon), R.drawable.icon_hand_login);
    }
}
