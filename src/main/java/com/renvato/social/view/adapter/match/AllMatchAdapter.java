/*
 * Shows a list of matches in two card layouts, competition and free, chosen by item type. For each
 * row, convert looks up the match in the item's list and computes the milliseconds from now until
 * its start. It then writes a zero-padded countdown through updateTextView, or, once the start has
 * passed, writes the finalDay to finalSecond fields. The countdown is computed only when a row is
 * bound, so it moves only when the adapter rebinds rows.
 */
package com.renvato.social.view.adapter.match;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.Date;
import java.util.List;
import java.util.TimerTask;

public class AllMatchAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

    private Context context;
    private CountDownTimer timer;
    private TimerTask task;
    private Handler handler_timeCurrent = new Handler();
    private long nowTime;
    private static Date currentTime_2;
    /**
     * These fields are not assigned anywhere in this class, so they keep 0 and a started match
     * shows 0 in each countdown field.
     */
    private int finalDay, finalHour, finalMinute, finalSecond;

    /**
     * Each item type is mapped to its card layout here; the context is kept for image loading.
     */
    public AllMatchAdapter(Context context, List<MyMultipleItem> data) {
        super(data);
        this.context = context;
        //比赛赛事
        addItemType(MyMultipleItem.MACTH_GUFANG, R.layout.competition_match_item);
        //自由赛事
        addItemType(MyMultipleItem.FREE_MACTH, R.layout.freed_match_item);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {

        // Each item carries the whole match list plus an index into it; an index outside the list
        // throws.
        List<MacthBean.SaishiListBean> data = item.getData();
        MacthBean.SaishiListBean saishiListBean = data.get(item.getItem());
        // Appends ":00" as a seconds part before the start time is parsed.
        Date date = TimeCalc.strToDate(saishiListBean.startTime + ":00");
        Date currentTime = TimeCalc.getNowDate();
        nowTime = currentTime.getTime();
        // Positive while the start is still ahead; zero or negative once it has passed.
        long cha = date.getTime() - nowTime;

        switch (helper.getItemViewType()) {
            //大型比赛
            case MyMultipleItem.MACTH_GUFANG:
                // Status 3 or 4 shows the registered badge; any other status shows the underway
                // badge.
                if (saishiListBean.status == 3 || saishiListBean.status == 4) {//已报名
                    helper.setVisible(R.id.competition_item_registered, true)
                            .setVisible(R.id.competition_item_underway, false);
                } else {//进行中
                    helper.setVisible(R.id.competition_item_registered, false)
                            .setVisible(R.id.competition_item_underway, true);
                }

                helper.setText(R.id.competition_item_title, saishiListBean.name)
                        .setText(R.id.juli_weizhi, "距离" + saishiListBean.juli + "km");
                helper.setText(R.id.competition_match_item_address, "比赛地点：" + saishiListBean.area);
                ImageLoadUtils.loadImage(context, saishiListBean.ballUrl, (ImageView) helper.getView(R.id.competition_item_bg), R.drawable.load_bg);
                // Registers the go-here button so its clicks reach the adapter's child-click
                // listener; the free card does the same.
                helper.addOnClickListener(R.id.match_go_here);
                if (cha <= 0) {
                    //倒计时结束
                    helper.setText(R.id.competition_match_item_day, finalDay + "")
                            .setText(R.id.competition_match_item_hour, finalHour + "")
                            .setText(R.id.competition_match_item_minit, finalMinute + "")
                            .setText(R.id.competition_match_item_s, finalSecond + "");
                } else {
                    // Type 1 selects the competition card's view ids.
                    updateTextView(cha, helper, 1);

                }
                break;

            //自由赛事
            case MyMultipleItem.FREE_MACTH:

                helper.setText(R.id.freed_match_item_title, saishiListBean.name)
                        .setText(R.id.freed_match_item_address, "自由赛·" + saishiListBean.area)
                        .setText(R.id.juli_weizhi, "距离" + saishiListBean.juli + "km");

                if (cha <= 0) {
                    helper.setText(R.id.freed_match_item_day, finalDay + "")
                            .setText(R.id.freed_match_item_hour, finalHour + "")
                            .setText(R.id.freed_match_item_minter, finalMinute + "")
                            .setText(R.id.freed_match_item_s, finalSecond + "");
                } else {
                    // Type 2 selects the free card's view ids.
                    updateTextView(cha, helper, 2);

                }
                ImageLoadUtils.loadImage(context, saishiListBean.ballUrl, (ImageView) helper.getView(R.id.freed_match_item_bg), R.drawable.load_bg);

                ImageLoadUtils.loadImageRound(context, saishiListBean.portrait, (ImageView) helper.getView(R.id.freed_match_item_emblem), R.drawable.icon_hand_login);
                helper.addOnClickListener(R.id.match_go_here);
                break;

            // Other item types get no binding.
            default:
                break;
        }


    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds, and pads each value below
     * 10 with a leading zero. Trace for 90061000 ms: that is 90061 s, so second = 1. Minutes are
     * (90061-1)/60 = 1501, so minute = 1. Hours are (1501-1)/60 = 25, so hour = 1, and day =
     * (25-1)/24 = 1. The result is 01, 01, 01, 01. Days are not capped, so 100 days shows "100".
     */
    public void updateTextView(long times_remain, BaseViewHolder helper, int type) {
        /// 秒数
        long time_second = times_remain / 1000 % 60;
        String str_second;
        if (time_second < 10) {
            str_second = "0" + time_second;
        } else {
            str_second = "" + time_second;
        }
        /// 分钟
        long time_temp = (times_remain / 1000 - time_second) / 60;
        long time_minute = (time_temp) % 60;
        String str_minute;
        if (time_minute < 10) {
            str_minute = "0" + time_minute;
        } else {
            str_minute = "" + time_minute;
        }
        /// 小时
        time_temp = (time_temp - time_minute) / 60;
        long time_hour = (time_temp) % 24;
        String str_hour;
        if (time_hour < 10) {
            str_hour = "0" + time_hour;
        } else {
            str_hour = "" + time_hour;
        }
        /// 天数
        long time_day = (time_temp - time_hour) / 24;
        String str_day;
        if (time_day < 10) {
            str_day = "0" + time_day;
        } else {
            str_day = "" + time_day;
        }
        /// 展示事件
        if (type == 2) {
            // Type 2 writes to the free card; any other value writes to the competition card.
            helper.setText(R.id.freed_match_item_day, str_day + "")
                    .setText(R.id.freed_match_item_hour, str_hour + "")
                    .setText(R.id.freed_match_item_minter, str_minute + "")
                    .setText(R.id.freed_match_item_s, str_second + "");
        } else {
            helper.setText(R.id.competition_match_item_day, str_day + "")
                    .setText(R.id.competition_match_item_hour, str_hour + "")
                    .setText(R.id.competition_match_item_minit, str_minute + "")
                    .setText(R.id.competition_match_item_s, str_second + "");

        }
    }
}
