/*
 * Shows one row per head-to-head match of the team whose id is passed in, with two emblems and
 * names, the match day, the score and a win, loss or draw badge. onCreateViewHolder inflates
 * team_record_item and the holder caches its views. onBindViewHolder resets the badges, then fills
 * a full row. When one side of dzteam is missing, it marks that side's emblem with the breakup
 * drawable and hands the rest to teamViewone or teamViewtwo. The list is fixed at construction.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class TeamRecordAdapter extends RecyclerView.Adapter<TeamRecordAdapter.TeamRecordViewHolder> {
    /**
     * Entry 0 of each dzteam list feeds the mTeamRecordZhu emblem and the first half of the score.
     * Entry 1 feeds mTeamRecordKe and the second half.
     */
    private List<TeamDetailyBean.DuizhanBean> data;
    private Context context;
    /**
     * Compared with dzteam.get(0).id to decide which half of the score belongs to the viewed team.
     */
    private int teamId;

    public TeamRecordAdapter(Context context, List<TeamDetailyBean.DuizhanBean> data, int id) {
        this.data = data;
        this.context = context;
        teamId = id;
    }

    @NonNull
    @Override
    public TeamRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_record_item, viewGroup, false);
        TeamRecordViewHolder trvh = new TeamRecordViewHolder(view);
        return trvh;
    }

    @Override
    public void onBindViewHolder(@NonNull TeamRecordViewHolder holder, int position) {
        // Holders are recycled, so all three badges are hidden first; at most one is turned back
        // on below.
        holder.mTeamRecordStataWin.setVisibility(View.GONE);
        holder.mTeamRecordStataLose.setVisibility(View.GONE);
        holder.mTeamRecordStataPing.setVisibility(View.GONE);
        // A team that no longer exists comes as a null entry, or is missing from a shorter list.
        if (data.get(position).dzteam.size() < 2 || data.get(position).dzteam.contains(null)) {
            // Two entries with the first null means the left side is missing. Its emblem slot gets
            // breakup and teamViewone fills the row from entry 1.
            if (data.get(position).dzteam.size() > 1 && data.get(position).dzteam.get(0) == null) {
                Resources resources = context.getResources();
                Drawable btnDrawable = resources.getDrawable(R.drawable.breakup);
                holder.mTeamRecordZhu.setBackgroundDrawable(btnDrawable);
                teamViewone(holder, position);
            } else if (!data.get(position).dzteam.isEmpty() && data.get(position).dzteam.get(0) != null) {
                // Reached when entry 0 exists but there is only one entry or entry 1 is null. The
                // right slot gets breakup and teamViewtwo uses entry 0. An empty list, or a single
                // null entry, matches neither branch and leaves only the hidden badges.
                Resources resources = context.getResources();
                Drawable btnDrawable = resources.getDrawable(R.drawable.breakup);
                holder.mTeamRecordKe.setBackgroundDrawable(btnDrawable);
                teamViewtwo(holder, position);
            }
        } else {
            holder.mTeamRecordName.setText(data.get(position).dzteam.get(0).name);
            holder.mTeamRecordKeName.setText(data.get(position).dzteam.get(1).name);
            // bisaishijian is read by character position, so it must be laid out like yyyy-MM-dd.
            // Characters 5–6 give the month and 8–9 the day, shown as MM月dd日; a shorter string
            // throws.
            String month = data.get(position).bisaishijian.substring(5, 7);
            String day = data.get(position).bisaishijian.substring(8, 10);
            holder.mTeamRecordTime.setText(month + "月" + day + "日");
            holder.mTeamRecordBifen.setText(data.get(position).bifen);

            // bifen must be two integers joined by a colon: "3:1" gives zhu = 3 and ke = 1. Any
            // other shape throws on parse or on the index.
            String[] bifen = data.get(position).bifen.split(":");
            int zhu = Integer.parseInt(bifen[0]);
            int ke = Integer.parseInt(bifen[1]);

            // If the viewed team is entry 0, "3:1" shows the win badge. Otherwise the comparison
            // flips, so "3:1" shows the loss badge and "1:3" the win badge. Equal scores show the
            // draw badge either way.
            if (teamId == data.get(position).dzteam.get(0).id) {
                if (zhu > ke) {
                    holder.mTeamRecordStataWin.setVisibility(View.VISIBLE);
                } else if (ke > zhu) {
                    holder.mTeamRecordStataLose.setVisibility(View.VISIBLE);
                } else {
                    holder.mTeamRecordStataPing.setVisibility(View.VISIBLE);
                }
            } else {
                if (zhu < ke) {
                    holder.mTeamRecordStataWin.setVisibility(View.VISIBLE);
                } else if (ke < zhu) {
                    holder.mTeamRecordStataLose.setVisibility(View.VISIBLE);
                } else {
                    holder.mTeamRecordStataPing.setVisibility(View.VISIBLE);
                }
            }
            ImageLoadUtils.loadImageRound(context, data.get(position).dzteam.get(0).teamemblem,holder.mTeamRecordZhu,R.drawable.enmuble);
            ImageLoadUtils.loadImageRound(context, data.get(position).dzteam.get(1).teamemblem,holder.mTeamRecordKe,R.drawable.enmuble);
        }
    }

    /**
     * Fills a row whose second side is missing using only entry 0: both name fields and the left
     * emblem. No date, score or badge is set.
     */
    private void teamViewtwo(@NonNull TeamRecordViewHolder holder, int position) {
        holder.mTeamRecordName.setText(data.get(position).dzteam.get(0).name);
        holder.mTeamRecordKeName.setText(data.get(position).dzteam.get(0).name);
        ImageLoadUtils.loadImageRound(context, data.get(position).dzteam.get(0).teamemblem,holder.mTeamRecordZhu,R.drawable.enmuble);
    }

    /**
     * Fills a row whose first side is missing from entry 1: right name, date, score and right
     * emblem. The badge compares zhu with ke directly; teamId is not consulted.
     */
    private void teamViewone(@NonNull TeamRecordViewHolder holder, int position) {
        holder.mTeamRecordKeName.setText(data.get(position).dzteam.get(1).name);
        String month = data.get(position).bisaishijian.substring(5, 7);
        String day = data.get(position).bisaishijian.substring(8, 10);
        holder.mTeamRecordTime.setText(month + "月" + day + "日");
        holder.mTeamRecordBifen.setText(data.get(position).bifen);

        String[] bifen = data.get(position).bifen.split(":");
        int zhu = Integer.parseInt(bifen[0]);
        int ke = Integer.parseInt(bifen[1]);

        if (zhu > ke) {
            holder.mTeamRecordStataWin.setVisibility(View.VISIBLE);
        } else if (ke > zhu) {
            holder.mTeamRecordStataLose.setVisibility(View.VISIBLE);
        } else {
            holder.mTeamRecordStataPing.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.loadImageRound(context, data.get(position).dzteam.get(1).teamemblem,holder.mTeamRecordKe,R.drawable.enmuble);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up each row's views once per inflated layout, so binding only sets values.
     */
    class TeamRecordViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mTeamRecordZhu;
        private final TextView mTeamRecordName;
        private final ImageView mTeamRecordZ;
        private final TextView mTeamRecordBifen;
        private final TextView mTeamRecordTime;
        private final TextView mTeamRecordKeName;
        private final ImageView mTeamRecordK;
        private final ImageView mTeamRecordKe;
        private final TextView mTeamRecordStataLose;
        private final TextView mTeamRecordStataPing;
        private final TextView mTeamRecordStataWin;

        public TeamRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            mTeamRecordZhu = (ImageView) itemView.findViewById(R.id.team_record_zhu);
            mTeamRecordName = (TextView) itemView.findViewById(R.id.team_record_name);
            mTeamRecordZ = (ImageView) itemView.findViewById(R.id.team_record_z);
            mTeamRecordBifen = (TextView) itemView.findViewById(R.id.team_record_bifen);
            mTeamRecordTime = (TextView) itemView.findViewById(R.id.team_record_time);
            mTeamRecordKeName = (TextView) itemView.findViewById(R.id.team_record_ke_name);
            mTeamRecordK = (ImageView) itemView.findViewById(R.id.team_record_k);
            mTeamRecordKe = (ImageView) itemView.findViewById(R.id.team_record_ke);
            mTeamRecordStataLose = (TextView) itemView.findViewById(R.id.team_record_stata_lose);
            mTeamRecordStataPing = (TextView) itemView.findViewById(R.id.team_record_stata_ping);
            mTeamRecordStataWin = (TextView) itemView.findViewById(R.id.team_record_stata_win);
        }
    }
}
