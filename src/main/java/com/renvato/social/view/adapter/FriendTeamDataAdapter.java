/*
 * Shows a team statistics table followed by one extra button row at the end. The list passed to
 * the constructor is kept by reference, and its size at that moment is cached. getItemViewType
 * compares each position with that cached size to pick the row type. onCreateViewHolder inflates a
 * different layout for each type, while one holder class looks up every possible view id. Only
 * data rows are filled, with name and per-team figures, and the first row gets a grey background.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.team.TeamDataBean;

import java.util.List;

public class FriendTeamDataAdapter extends RecyclerView.Adapter<FriendTeamDataAdapter.TeamDataViewHolder> {
    /**
     * View type for team statistics rows, which use the team_data_two layout.
     */
    private static final int TEAM_DATA = 0;
    /**
     * View type for the one trailing row, which uses the team_data_three layout.
     */
    private static final int TEAM_BT = 1;
    private List<TeamDataBean.TeamBean> arr;
    private Context context;
    /**
     * Fixed at construction, so it marks the button row's position only while the list keeps that
     * length.
     */
    private int size;
    private ItemOnClilck itemOnClilck;
    private String data;
    private String msg;
    private String name;

    public FriendTeamDataAdapter(List<TeamDataBean.TeamBean> arr, Context context) {
        this.arr = arr;
        this.context = context;
        size = arr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 teams, size is 3: positions 0 to 2 are data rows and position 3 is the button
        // row.
        return position == size ? TEAM_BT : TEAM_DATA;
    }

    @Override
    public TeamDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches build the same holder type; only the inflated layout differs.
        if (viewType == TEAM_BT) {
            View view = LayoutInflater.from(context).inflate(R.layout.team_data_three, parent, false);
            TeamDataViewHolder teamDataViewHolder = new TeamDataViewHolder(view);
            return teamDataViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.team_data_two, parent, false);
            TeamDataViewHolder teamDataViewHolder = new TeamDataViewHolder(view);
            return teamDataViewHolder;
        }


    }

    @Override
    public void onBindViewHolder(TeamDataViewHolder holder, final int position) {

        if (getItemViewType(position) == TEAM_DATA) {
            // Position 0 gets a light grey background; no other data row sets a background here.
            if (position == 0) {
                holder.itemView.setBackgroundColor(Color.argb(255, 217, 217, 217));
            }
            getItemViewType(2);
            // The figures are bound as strings straight from the bean fields, with no formatting.
            holder.mTeamName.setText(arr.get(position).teamname);
            holder.mTeamLanBan.setText(arr.get(position).lanban);
            holder.mTeamDeFen.setText(arr.get(position).defen);
            holder.mTeamQiangduan.setText(arr.get(position).qiangduan);
            holder.mTeamZhuGong.setText(arr.get(position).zhugong);
            holder.mTeamPR.setText(arr.get(position).przhi);
        } else if (getItemViewType(position) == TEAM_BT) {
        }


    }

    @Override
    public int getItemCount() {
        // One more than the list length, leaving room for the trailing button row; an empty list
        // gives just that one row.
        return arr.size() + 1;

    }

    /**
     * Stores the callback that receives a clicked view and an int tag.
     */
    public void setItemOnClilck(ItemOnClilck itemOnClilck) {
        this.itemOnClilck = itemOnClilck;
    }

    public interface ItemOnClilck {
        public void setOnClilck(View view, int tag);
    }

    /**
     * Looks up every view id from both layouts, so the ids missing from the inflated layout leave
     * their fields holding whatever findViewById returned.
     */
    class TeamDataViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mTeamHandIcon;
        private final TextView mTeamHandName;
        private final TextView mTeamData;
        private final TextView mTeamMessage;
        private final TextView mTeamName;
        private final TextView mTeamDeFen;
        private final TextView mTeamLanBan;
        private final TextView mTeamQiangduan;
        private final TextView mTeamZhuGong;
        private final TextView mTeamPR;
        private final LinearLayout mMoreData;

        public TeamDataViewHolder(View itemView) {
            super(itemView);
            mTeamHandIcon = (ImageView) itemView.findViewById(R.id.team_hand_icon);
            mTeamHandName = (TextView) itemView.findViewById(R.id.team_hand_name);
            mTeamData = (TextView) itemView.findViewById(R.id.team_data);
            mTeamMessage = (TextView) itemView.findViewById(R.id.team_message);
            mTeamName = (TextView) itemView.findViewById(R.id.team_name);
            mTeamDeFen = (TextView) itemView.findViewById(R.id.team_defen);
            mTeamLanBan = (TextView) itemView.findViewById(R.id.team_lanban);
            mTeamQiangduan = (TextView) itemView.findViewById(R.id.team_qiangduan);
            mTeamZhuGong = (TextView) itemView.findViewById(R.id.team_zhugong);
            mTeamPR = (TextView) itemView.findViewById(R.id.team_przhi);
            mMoreData = (LinearLayout) itemView.findViewById(R.id.team_more_data);
        }
    }
}
