/*
 * Binds event rows with name, site, distance and start time plus weekday, then styles the sign-in
 * view by the type string given at construction. Types "2" and "3" and any other value choose
 * among three looks. Only type "2" (while sign is "0") and the default look make the sign-in view
 * clickable; the distance view is clickable in every row.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.loadbumber.LoadNumberBean;
import com.renvato.social.utils.TimeCalc;

import java.math.BigDecimal;
import java.util.List;

public class BFLAdapter extends BaseQuickAdapter<LoadNumberBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind; the class has no setter, so it never
     * changes afterwards.
     */
    private String type;

    public BFLAdapter(@LayoutRes int layoutResId, @Nullable List data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override

    protected void convert(BaseViewHolder helper, LoadNumberBean.DataBean item) {
        // startTime is expected as a date and a time separated by a space; week[0] is the date
        // part passed to the weekday lookup.
        String[] week = item.startTime.split(" ");//时间
        // Built before the try, so a failure creating the BigDecimal is not caught below.
        BigDecimal df = new BigDecimal(item.juli);
        try {
            // The distance is rounded half up to two decimals, so 3.456 shows as 3.46. The chained
            // calls run in order, so if the weekday lookup throws, title, site and distance are
            // already set and only load_time keeps its previous text.
            helper.setText(R.id.load_title, item.name)
                    .setText(R.id.load_address, item.site)
                    .setText(R.id.load_juli_weizhi, "距离您" + df.setScale(2, BigDecimal.ROUND_HALF_UP) + "km")
                    .setText(R.id.load_time, item.startTime + " " + TimeCalc.dayForWeek(week[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.addOnClickListener(R.id.load_juli_weizhi);
        // type must not be null. In type "2", the sign-in view is clickable only while sign is
        // "0". After sign-in it shows the success text and takes no click.
        if (type.equals("2")) {
            helper.setBackgroundRes(R.id.erweima, R.drawable.judge_shape);
            helper.setBackgroundRes(R.id.erweima_bg, R.drawable.judge_quan_shape);
            if (item.sign.equals("0")) {
                helper.addOnClickListener(R.id.erweima);
                helper.setText(R.id.erweima, "点击签到");
            } else {
                helper.setText(R.id.erweima, "签到成功");
            }
            helper.setImageResource(R.id.load_fen_bg, R.drawable.judge_bg_s);
        } else if (type.equals("3")) {
            // Type "3" uses plain white backgrounds and adds no click listener on erweima.
            helper.setBackgroundRes(R.id.erweima, R.color.white);
            helper.setBackgroundRes(R.id.erweima_bg, R.color.white);
            helper.setImageResource(R.id.load_fen_bg, R.drawable.caipan_fen);
        } else {
            // Any type other than "2" or "3" shows the erweima drawable with a blank label and
            // always accepts taps.
            helper.addOnClickListener(R.id.erweima);
            helper.setBackgroundRes(R.id.erweima, R.drawable.erweima);
            helper.setBackgroundRes(R.id.erweima_bg, R.color.white);
            helper.setText(R.id.erweima, " ");
            helper.setImageResource(R.id.load_fen_bg, R.drawable.gree_load);
        }
    }

}
