/*
 * Binds match cards. convert parses each match's start time, compares it with the current time,
 * and either marks the card finished with zeroed counters or shows it as underway with a
 * countdown. updateTextView splits the remaining milliseconds into days, hours, minutes and
 * seconds. The countdown is computed once per bind, so it only changes when the row is bound
 * again.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.GfMatchBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.Date;
import java.util.List;

public class AllCompetitionAdapter extends BaseQuickAdapter<GfMatchBean.SaishiListBean,BaseViewHolder> {
   private Context context;
    public AllCompetitionAdapter(Context context,@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GfMatchBean.SaishiListBean item) {
        //1.根据时间来判断比赛的状态(已结束，进行中)
        Date data = TimeCalc.strToDate(item.startTime+":00");//比赛时间
        Date mdata = TimeCalc.getNowDate();//当前时间
        long nowTime = mdata.getTime();

        // Milliseconds left until the start; zero or less means the start time has already passed.
        long cha = data.getTime() - nowTime;
        helper.setText(R.id.juli_weizhi,item.juli+"km");
        helper.setText(R.id.competition_item_title,item.name);
        helper.setText(R.id.competition_match_item_address,"比赛地点："+item.area);
        // Taps on match_go_here go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.match_go_here);//所有列表里的一个监听
        ImageLoadUtils.loadImage(context,item.thumbnail,
                (ImageView)helper.getView(R.id.competition_item_bg), R.drawable.load_bg);


        if (cha<=0){//没有比赛剩余时间说明比赛已经结束

            helper.setText(R.id.competition_match_item_day,"0").setText(R.id.competition_match_item_hour,"0").setText(R.id.competition_match_item_minit,"0").setText(R.id.competition_match_item_s,"0");
            // The registered marker is hidden in both branches, so only finished or underway is
            // ever shown.
            helper.setVisible(R.id.competition_item_finished,true).setVisible(R.id.competition_item_registered,false).setVisible(R.id.competition_item_underway,false);
        }else {//有比赛剩余时间则显示倒计时
            updateTextView(cha,helper);
            helper.setVisible(R.id.competition_item_finished,false).setVisible(R.id.competition_item_registered,false).setVisible(R.id.competition_item_underway,true);

        }



    }


    /**
     * For example, 93,784,000 ms is 93784 s, giving seconds 4. The remaining 1563 minutes give
     * minutes 3, and the remaining 26 hours give hours 2 and days 1, shown as 01, 02, 03, 04. Each
     * part below ten gets a leading zero, and days of 100 or more show all their digits.
     */
    public void updateTextView(long times_remain, BaseViewHolder helper) {

        long time_second = times_remain / 1000 % 60;
        String str_second = "";

        if (time_second < 10) {
            str_second = "0" + time_second;
        } else {
            str_second = "" + time_second;
        }


        long time_temp = (times_remain / 1000 - time_second) / 60;

        long time_minute = time_temp % 60;

        String str_minute = "";

        if (time_minute < 10) {
            str_minute = "0" + time_minute;
        } else {
            str_minute = "" + time_minute;
        }


        time_temp = (time_temp - time_minute) / 60;
        long time_hour = time_temp % 24;
        String str_hour = "";

        if (time_hour < 10) {
            str_hour = "0" + time_hour;
        } else {
            str_hour = "" + time_hour;
        }

        long time_day = (time_temp - time_hour) / 24;
        String str_day = "";

        if (time_day < 10) {
            str_day = "0" + time_day;
        } else {
            str_day = "" + time_day;
        }

        helper.setText(R.id.competition_match_item_day,str_day + "").setText(R.id.competition_match_item_hour,str_hour + "").setText(R.id.competition_match_item_minit,str_minute + "").setText(R.id.competition_match_item_s,str_second + "");
    }




}
