/*
 * A RecyclerView adapter that lists matches from setData. Each row shows the title, distance,
 * area, thumbnail, a live countdown to the start, the start time with its weekday, the site, how
 * many teams joined, the joined teams' emblems and a status label. A tap on a row that is not
 * finished opens CompetitionDetaliyActivity with the thumbnail, the remaining milliseconds, the
 * match id and the name. The "go here" view starts navigation from the constructor's coordinates
 * to the match's coordinates. The adapter also implements AttentionResult, so results from its
 * RequstLikeMatchImpl appear as toasts. The list is empty until setData is called.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.match.AttentionResult;
import com.renvato.social.persenter.match.BindImage;
import com.renvato.social.persenter.match.RequstLikeMatchImpl;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;

import java.util.Date;
import java.util.List;

/**
 * 足球队伍赛事列表
 */

public class TeamMatchAdapter extends RecyclerView.Adapter<TeamMatchAdapter.GfMatchViewHolder> implements AttentionResult {
    private Context context;
    private List<MacthBean.SaishiListBean> data;
    /**
     * Built with this adapter as its AttentionResult callback.
     */
    private RequstLikeMatchImpl requstLikeMatch = new RequstLikeMatchImpl(this);
    private String userId;
    /**
     * Parsed once in the constructor. A non-numeric string makes Double.parseDouble throw, which
     * fails construction.
     */
    private double originX;
    private double originY;
    /**
     * The holder created most recently.
     */
    private GfMatchViewHolder gmvh;
    /**
     * Every GfMatchViewHolder constructor reassigns these fields and imgs, so they point at the
     * views of the newest holder.
     */
    private ImageView mMatchHand1;
    private ImageView mMatchHand5;
    private ImageView mMatchHand4;
    private ImageView mMatchHand3;
    private ImageView mMatchHand2;
    private ImageView mMatchHand6;
    private ImageView[] imgs;
    /**
     * These hold scratch values that each bind overwrites. Each value reflects only the row bound
     * last.
     */
    private long startTime;
    private long nowTime;
    private Long cha;

    public TeamMatchAdapter(Context context, String userId, String x, String y) {

        this.context = context;
        this.userId = userId;
        this.originX = Double.parseDouble(x);
        this.originY = Double.parseDouble(y);

    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<MacthBean.SaishiListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public GfMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competition_match_item, parent, false);
        gmvh = new GfMatchViewHolder(view);
        return gmvh;
    }

    @Override
    public void onBindViewHolder(GfMatchViewHolder holder, final int position) {
        holder.mGfMatchItemTitle.setText(data.get(position).name);
        holder.mGfMatchItemJuLI.setText(data.get(position).juli + "km");
        holder.mGfMatchItemAddress.setText("比赛地点: " + data.get(position).area);
        ImageLoadUtils.loadImage(context, data.get(position).thumbnail, holder.mGfMatchItemBg, R.drawable.load_bg);

        /**
         * 倒计时
         */
        Date startData = TimeCalc.strToDate(data.get(position).startTime + ":00");
        // The start string is parsed after ":00" seconds are appended. The wall clock is read on
        // every bind.
        Date mData = TimeCalc.getNowDate();
        nowTime = mData.getTime();
        startTime = startData.getTime();
        cha = startTime - nowTime;
        // The start time minus now, in milliseconds, drives the day, hour, minute and second
        // fields. For example, 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second.
        TimeCalc.countDown((startTime - nowTime), holder.mGfMatchItemDay, holder.mGfMatchItemHour, holder.mGfMatchItemMinit, holder.mGfMatchItemS);
        //当前星期
        try {
            // The text before the first space is treated as the date for dayForWeek. If splitting
            // or the weekday lookup fails, the error is printed and the time text is left as it
            // was.
            String[] week = data.get(position).startTime.split(" ");
            holder.mMatchTime.setText(data.get(position).startTime + " " + TimeCalc.dayForWeek(week[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mMatchSeat.setText(data.get(position).site);
        // The count comes straight from the joinTeam list.
        holder.mMatchNumber.setText(data.get(position).joinTeam.size() + " 支队伍已报名");
        BindImage.getIcon(holder, position,data);

        //赛事状态
        if (data.get(position).status == 3) {
            // Status 3 gets the finished label and its own background.
            holder.mMatchStatues.setText("已结束");
            holder.mMatchStatues.setBackgroundResource(R.drawable.yijieshu);
            holder.itemView.setClickable(false);
        } else {
            // Restores the background captured when the holder was created, since a recycled
            // holder may still carry the finished drawable.
            holder.mMatchStatues.setBackgroundDrawable(holder.mMatchStatuesBg);
            // Status 1 picks its label from comstatus: 3 or 4 shows "registered", 5 shows "full",
            // and any other value shows nothing. Every status other than 1 and 3 shows "in
            // progress".
            if (data.get(position).status==1){
                if (data.get(position).comstatus==4||data.get(position).comstatus==3){
                    holder.mMatchStatues.setText("已报名");
                }else if (data.get(position).comstatus==5){
                    holder.mMatchStatues.setText("已报满");
                }else {
                    holder.mMatchStatues.setText("");
                }
            }else {
                holder.mMatchStatues.setText("进行中");
            }
        }
        //点击查看赛事详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A finished match shows a toast instead of opening the detail screen.
                if (data.get(position).status == 3) {
                    MyToast.showMsg(context, "该场赛事已结束");
                } else {
                    String id = String.valueOf(data.get(position).id);
                    Date date = TimeCalc.strToDate(data.get(position).startTime + ":00");
                    Date mdata = TimeCalc.getNowDate();
                    long nowTime = mdata.getTime();
                    // The remaining time is recomputed at tap time, so the detail screen gets the
                    // current difference in milliseconds as a string, for example "90000" when the
                    // start is 90 seconds away.
                    String cha = String.valueOf(date.getTime() - nowTime);
                    Intent it = new Intent(context, CompetitionDetaliyActivity.class);
                    it.putExtra("matchBg", data.get(position).thumbnail);
                    it.putExtra("time", cha);
                    it.putExtra("matchId", id);
                    it.putExtra("teamname", data.get(position).name);
                    context.startActivity(it);
                }
            }
        });
        holder.mGfMatchItemGoHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match's own x and y are the destination, and originX and originY from the
                // constructor are the origin.
                double a = data.get(position).x;
                double b = data.get(position).y;
                String add = data.get(position).area;
                DaohangUtils.daoHangMap(originX, originY, a, b, context,add);
            }
        });

    }

    private void getIcon(GfMatchViewHolder holder, int position, List<MacthBean.SaishiListBean> data) {
        if (data.get(position).joinTeam.size() > 6) {
            mMatchHand6.setVisibility(View.VISIBLE);
            viewImage(position);
        } else if (data.get(position).joinTeam.size() == 0) {
            mMatchHand6.setVisibility(View.GONE);
            holder.mMatchBa.setVisibility(View.VISIBLE);

        } else {
            mMatchHand6.setVisibility(View.GONE);
            viewImage(position);
        }
    }

    private void viewImage(int position) {
        for (int j = 0; j < data.get(position).joinTeam.size(); j++) {
            for (int i = 0; i < imgs.length; i++) {
                imgs[j].setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageRound(context, data.get(position).joinTeam.get(j).teamemblem, imgs[i], R.drawable.enmuble);
                Log.e("赛事球队图像", j + "--" + data.get(position).joinTeam.get(j).teamemblem);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return data != null ? data.size() : 0;
    }

    //关注结果
    @Override
    public void attentionResult(String result) {
        // Shows the text returned by requstLikeMatch as a toast.
        MyToast.showMsg(context, result);
    }

    public class GfMatchViewHolder extends RecyclerView.ViewHolder {
        private final TextView mGfMatchItemTitle;
        private final ImageView mGfMatchItemBg;
        private final TextView mGfMatchItemDay;
        private final TextView mGfMatchItemHour;
        private final TextView mGfMatchItemMinit;
        private final TextView mGfMatchItemS;
        private final TextView mGfMatchItemAddress;
        private final Button mGfMatchItemRegister;
        private final Button mGfMatchItemUnderway;
        private final Button mGfMatchItemFinished;
        private final TextView mGfMatchItemJuLI;
        private final TextView mGfMatchItemGoHere;
        private final TextView mMatchTime;
        private final TextView mMatchSeat;
        private final TextView mMatchNumber;
        private final TextView mMatchBa;
        private final TextView mMatchStatues;
        /**
         * The status view's background as the layout defines it, kept so binding can restore it
         * after a finished row.
         */
        private final Drawable mMatchStatuesBg;


        public GfMatchViewHolder(View itemView) {
            super(itemView);
            mGfMatchItemTitle = (TextView) itemView.findViewById(R.id.competition_item_title);
            mGfMatchItemBg = (ImageView) itemView.findViewById(R.id.competition_item_bg);
            mGfMatchItemDay = (TextView) itemView.findViewById(R.id.competition_match_item_day);
            mGfMatchItemHour = (TextView) itemView.findViewById(R.id.competition_match_item_hour);
            mGfMatchItemMinit = (TextView) itemView.findViewById(R.id.competition_match_item_minit);
            mGfMatchItemS = (TextView) itemView.findViewById(R.id.competition_match_item_s);
            mGfMatchItemAddress = (TextView) itemView.findViewById(R.id.competition_match_item_address);
            mGfMatchItemRegister = (Button) itemView.findViewById(R.id.competition_item_registered);
            mGfMatchItemUnderway = (Button) itemView.findViewById(R.id.competition_item_underway);
            mGfMatchItemFinished = (Button) itemView.findViewById(R.id.competition_item_finished);
            mGfMatchItemJuLI = (TextView) itemView.findViewById(R.id.juli_weizhi);
            mGfMatchItemGoHere = (TextView) itemView.findViewById(R.id.match_go_here);
            mMatchTime = (TextView) itemView.findViewById(R.id.person_time);
            mMatchSeat = (TextView) itemView.findViewById(R.id.person_seat);
            mMatchNumber = (TextView) itemView.findViewById(R.id.person_number);
            mMatchHand1 = (ImageView) itemView.findViewById(R.id.hand_1);
            mMatchHand2 = (ImageView) itemView.findViewById(R.id.hand_2);
            mMatchHand3 = (ImageView) itemView.findViewById(R.id.hand_3);
            mMatchHand4 = (ImageView) itemView.findViewById(R.id.hand_4);
            mMatchHand5 = (ImageView) itemView.findViewById(R.id.hand_5);
            mMatchHand6 = (ImageView) itemView.findViewById(R.id.hand_san);
            mMatchBa = (TextView) itemView.findViewById(R.id.match_ba);
            mMatchStatues = (TextView) itemView.findViewById(R.id.person_statues);
            // Read before any bind changes it, so it is the layout's own drawable.
            mMatchStatuesBg = mMatchStatues.getBackground();
            // hand_1 to hand_5 in order. The view from hand_san is kept apart in mMatchHand6.
            imgs = new ImageView[]{mMatchHand1, mMatchHand2, mMatchHand3, mMatchHand4, mMatchHand5};

        }
    }
}
