/*
 * Shows match entries in a RecyclerView, each row with a title, a distance in km, a background
 * image, a round emblem and a day/hour/minute/second countdown to the entry's start time. Nothing
 * is shown until setData supplies a list. The user's coordinates, parsed once in the constructor,
 * go to the navigation helper when a row's "go here" view is tapped. Tapping the row itself opens
 * one of two detail screens, chosen by the entry's type, and only after MyUtil.isLogin passes.
 * attentionResult shows whatever text the like-request object delivers as a toast.
 */
package com.renvato.social.view.adapter.match;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.match.AttentionResult;
import com.renvato.social.persenter.match.RequstLikeMatchImpl;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.MatchDetaliyActivity;

import java.util.Date;
import java.util.List;

public class FreedMatchAdapter extends RecyclerView.Adapter<FreedMatchAdapter.FreedMatchViewHolder> implements AttentionResult {

    private List<MacthBean.SaishiListBean> data;
    private FreedMatchAdapter.FreedMatchViewHolder fmvh;
    /**
     * Built with this adapter as its AttentionResult, so its results are routed to attentionResult
     * below.
     */
    private RequstLikeMatchImpl requstLikeMatch = new RequstLikeMatchImpl(this);
    private double x;
    private double y;
    private String userId;
    private Context context;
    /**
     * These fields are overwritten on every bind, so between binds they hold only the values of
     * the row bound last.
     */
    private long nowTime, startTime;
    private Long cha;

    /**
     * Both coordinate strings must be numeric: Double.parseDouble throws on a malformed string or
     * null, and the adapter is then never created.
     */
    public FreedMatchAdapter(Context context, String userId, String x, String y) {
        this.context = context;
        this.userId = userId;
        this.x = Double.parseDouble(x);
        this.y = Double.parseDouble(y);
    }

    /**
     * Only the list reference is stored and every row is redrawn; passing null empties the list,
     * because getItemCount then returns 0.
     */
    public void setData(List<MacthBean.SaishiListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public FreedMatchAdapter.FreedMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.freed_match_item, parent, false);
        fmvh = new FreedMatchViewHolder(view);
        return fmvh;
    }

    @Override
    public void onBindViewHolder(final FreedMatchAdapter.FreedMatchViewHolder holder, final int position) {
        holder.mFreedMatchItemTitle.setText(data.get(position).name);
        // The distance value is shown as it is with "km" appended, so 3.5 displays as "3.5km".
        holder.mFreedMatchItemJuLi.setText(data.get(position).juli + "km");

        ImageLoadUtils.loadImage(context, data.get(position).ballUrl, holder.mFreedMatchItemBg, R.drawable.load_bg);
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mFreedMatchItemEmblem, R.drawable.icon_hand_login);

        holder.mFreedMatchItemGoHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation runs from the user's coordinates held by this adapter to the entry's
                // own x and y, and the entry's area is passed along.
                DaohangUtils.daoHangMap(x, y, data.get(position).x, data.get(position).y, context, data.get(position).area);
            }
        });

        // The entry's startTime gets ":00" appended before TimeCalc.strToDate parses it. The
        // countdown uses the difference in milliseconds between that start and the current time.
        Date startData = TimeCalc.strToDate(data.get(position).startTime + ":00");
        Date mData = TimeCalc.getNowDate();
        nowTime = mData.getTime();
        startTime = startData.getTime();
        cha = startTime - nowTime;
        // The countdown is worked out once per bind and nothing here schedules another update, so
        // the displayed values change only when the row is bound again.
        updateTextView(startTime - nowTime, holder);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "3" opens MatchDetaliyActivity and type "1" opens
                // CompetitionDetaliyActivity. Any other type does nothing on tap.
                if (data.get(position).type.equals("3")) {
                    if (MyUtil.isLogin(context)) {
                        // The remaining time is recomputed at tap time instead of reusing the
                        // bind-time value, so the extra reflects the moment of the click.
                        Date startData = TimeCalc.strToDate(data.get(position).startTime + ":00");
                        Date mData = TimeCalc.getNowDate();
                        Long nowTime = mData.getTime();
                        Long startTime = startData.getTime();
                        String timenow = String.valueOf(startTime - nowTime);
                        Intent intent = new Intent(context, MatchDetaliyActivity.class);
                        intent.putExtra("competitionId", data.get(position).id + "");
                        intent.putExtra("userId", userId);
                        intent.putExtra("cha", timenow);
                        // The user's coordinates travel as double extras, not as the strings the
                        // constructor received.
                        intent.putExtra("x", x);
                        intent.putExtra("y", y);
                        intent.putExtra("icon", data.get(position).ballUrl);
                        context.startActivity(intent);
                    }
                } else if (data.get(position).type.equals("1")) {
                    if (MyUtil.isLogin(context)) {
                        Date startData = TimeCalc.strToDate(data.get(position).startTime + ":00");
                        Date mData = TimeCalc.getNowDate();
                        Long nowTime = mData.getTime();
                        Long startTime = startData.getTime();
                        String timenow = String.valueOf(startTime - nowTime);

                        String id = String.valueOf(data.get(position).id);
                        Date date = TimeCalc.strToDate(data.get(position).startTime + ":00");
                        Date mdata = TimeCalc.getNowDate();
                        Long nowTiem = mdata.getTime();
                        // The "time" extra is the remaining milliseconds as a decimal string; a
                        // start one hour ahead gives "3600000".
                        String cha = String.valueOf(date.getTime() - nowTiem);
                        Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
                        intent.putExtra("matchBg", data.get(position).ballUrl);
                        intent.putExtra("matchId", id);
                        intent.putExtra("time", cha);
                        intent.putExtra("teamname", data.get(position).name);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setData is
        // called.
        return data != null ? data.size() : 0;
    }


    @Override
    public void attentionResult(String result) {
        MyToast.showMsg(context, result);
    }

    /**
     * Looks up each row's child views once, so binding does not search the layout again.
     */
    class FreedMatchViewHolder extends RecyclerView.ViewHolder {

        private final TextView mFreedMatchItemTitle;
        private final ImageView mFreedMatchItemBg;
        private final ImageView mFreedMatchItemEmblem;
        private final TextView mFreedMatchItemAddress;
        private final TextView mFreedMatchItemDay;
        private final TextView mFreedMatchItemHour;
        private final TextView mFreedMatchItemMinter;
        private final TextView mFreedMatchItemS, mFreedMatchItemJuLi, mFreedMatchItemGoHere;


        public FreedMatchViewHolder(View itemView) {
            super(itemView);
            mFreedMatchItemTitle = itemView.findViewById(R.id.freed_match_item_title);
            mFreedMatchItemBg = itemView.findViewById(R.id.freed_match_item_bg);
            mFreedMatchItemEmblem = itemView.findViewById(R.id.freed_match_item_emblem);
            mFreedMatchItemAddress = itemView.findViewById(R.id.freed_match_item_address);
            mFreedMatchItemDay = itemView.findViewById(R.id.freed_match_item_day);
            mFreedMatchItemHour = itemView.findViewById(R.id.freed_match_item_hour);
            mFreedMatchItemMinter = itemView.findViewById(R.id.freed_match_item_minter);
            mFreedMatchItemS = itemView.findViewById(R.id.freed_match_item_s);

            mFreedMatchItemJuLi = itemView.findViewById(R.id.juli_weizhi);
            mFreedMatchItemGoHere = itemView.findViewById(R.id.match_go_here);
        }
    }


    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds and shows each
     * zero-padded to two digits. A value of zero or less shows "0" in all four fields, without
     * padding. For example, 93784000 ms gives 93784 s, which yields 4 s, 3 min, 2 h and 1 day,
     * shown as "01", "02", "03", "04".
     */
    public void updateTextView(long times_remain, final FreedMatchAdapter.FreedMatchViewHolder helper) {
        if (times_remain <= 0) {
            helper.mFreedMatchItemDay.setText("0");
            helper.mFreedMatchItemHour.setText("0");
            helper.mFreedMatchItemMinter.setText("0");
            helper.mFreedMatchItemS.setText("0");

        } else {
            long time_remain_sencon = 0;
            long time_second = 0;
            long time_minute = 0;
            long time_hour = 0;
            long time_day = 0;
            long time_temp = 0;
            // Integer division drops leftover milliseconds, so 1999 ms counts as 1 second.
            time_remain_sencon = (times_remain) / 1000;//总共多少秒
            if ((time_remain_sencon % 60) < 10) {
                time_second = time_remain_sencon % 60;
            } else {
                time_second = time_remain_sencon % 60;
            }
            // Subtracting the remainder first makes the division exact; 93784 s minus 4 gives
            // 93780, which becomes 1563 minutes.
            time_temp = (time_remain_sencon - time_second) / 60;
            if (time_temp % 60 < 10) {
                time_minute = time_temp % 60;
            } else {
                time_minute = time_temp % 60;
            }

            time_temp = (time_temp - time_minute) / 60;
            if (time_temp % 24 < 10) {
                time_hour = time_temp % 24;
            } else {
                time_hour = time_temp % 24;
            }

            // Days are not wrapped, so they can grow past two digits; 100 days shows as "100".
            time_day = (time_temp - time_hour) / 24;
            String str_second = "";
            if (time_second < 10) {
                str_second = "0" + time_second;
            } else {
                str_second = "" + time_second;
            }
            String str_minute = "";
            if (time_minute < 10) {
                str_minute = "0" + time_minute;
            } else {
                str_minute = "" + time_minute;
            }

            String str_hour = "";
            if (time_hour < 10) {
                str_hour = "0" + time_hour;
            } else {
                str_hour = "" + time_hour;
            }

            String str_day = "";
            // Padding applies only below 10, so 7 days shows "07".
            if (time_day < 10) {
                str_day = "" + "0" + time_day + "";
            } else {
                str_day = "" + time_day + "";
            }
            helper.mFreedMatchItemDay.setText(str_day + "");
            helper.mFreedMatchItemHour.setText(str_hour + "");
            helper.mFreedMatchItemMinter.setText(str_minute + "");
            helper.mFreedMatchItemS.setText(str_second + "");
        }
    }

}
