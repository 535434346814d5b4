/*
 * Lists the user's events in a RecyclerView, showing a title, a cover image and one of three
 * status badges for each. Tapping a row opens the event's detail page in WebDdetailsActivity. The
 * list, the context and the current user id are all supplied to the constructor. The detail link
 * is built at tap time from that user id and the event's id.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.mine.MineEventBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.WebDdetailsActivity;

import java.util.List;

/**
 * 活动列表适配器
 */

public class MineEventAdapter extends RecyclerView.Adapter<MineEventAdapter.MineEventViewHolder> {
    private Context context;
    private View view;
    private String userId;
    private List<MineEventBean.DataBean> list;
    private MineEventViewHolder mevh;

    public MineEventAdapter(List<MineEventBean.DataBean> list, Context context, String userId) {
        this.list = list;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public MineEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_event_item, parent, false);
        mevh = new MineEventViewHolder(view);
        return mevh;
    }

    @Override
    public void onBindViewHolder(MineEventViewHolder holder, int position) {
        holder.mMineEventTitle.setText(list.get(position).activeTheme);
        ImageLoadUtils.loadImage(context, list.get(position).imgsUrl, holder.mMineEventIcon, R.drawable.load_bg);
        // All three badges are hidden first because holders are reused. Without this, a recycled
        // row could keep a badge from an earlier event next to the new one.
        holder.mMineEventRegistered.setVisibility(View.GONE);
        holder.mMineEventUnderway.setVisibility(View.GONE);
        holder.mMineEventFinished.setVisibility(View.GONE);
        // Status "4" shows the registered badge and "5" the underway badge. Any other value shows
        // the finished badge, so status "3" or an unknown code reads as finished. status must not
        // be null.
        if (list.get(position).status.equals("4")) {//只有已报名的这里可以显示活动已报名
            holder.mMineEventRegistered.setVisibility(View.VISIBLE);
        } else if (list.get(position).status.equals("5")) {
            holder.mMineEventUnderway.setVisibility(View.VISIBLE);
        } else {
            holder.mMineEventFinished.setVisibility(View.VISIBLE);
        }
        //item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when the row was bound, so the id comes from that
                // list entry.
                String id = String.valueOf(list.get(position).id);
                // The url is built from the current userId, the event id and a fixed souce=1. It
                // is handed to WebDdetailsActivity with a fixed title (活动详情).
                String url = "http://www.pitch-host.example/Myzhuchang/ActiveController/huodongxiangqing?" +
                        "&userId=" + userId + "&id=" + id + "&souce=1";
                Intent intent = new Intent(context, WebDdetailsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "活动详情");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list != null ? list.size() : 0;
    }


    class MineEventViewHolder extends RecyclerView.ViewHolder {

        private final TextView mMineEventTitle;
        private final ImageView mMineEventIcon;
        private final TextView mMineEventFinished;
        private final TextView mMineEventRegistered;
        private final TextView mMineEventUnderway;

        public MineEventViewHolder(View itemView) {
            super(itemView);
            mMineEventTitle = itemView.findViewById(R.id.mine_event_title);
            mMineEventIcon = itemView.findViewById(R.id.mine_event_icon);
            mMineEventFinished = itemView.findViewById(R.id.mine_event_finished);
            mMineEventRegistered = itemView.findViewById(R.id.mine_event_registered);
            mMineEventUnderway = itemView.findViewById(R.id.mine_event_underway);

        }
    }


}
