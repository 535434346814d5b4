/*
 * A RecyclerView adapter that lays out one header row, then one row for each entry of the first
 * bean's teamBeen list, then a closing row with a "more" view. Every row reads only arr.get(0):
 * the header shows its name, icon and figures, and the data rows show the teamBeen stats by index.
 * The row count and the view-type split both rest on size, which the constructor and setData
 * recompute together with arr. A tap on the closing row goes to the listener registered through
 * setItemOnClilck.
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
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class TeamDataAdapter extends RecyclerView.Adapter<TeamDataAdapter.TeamDataViewHolder> {


    /**
     * View types. Position 0 is TEAM, position size + 1 is TEAM_BT, and every position between
     * them is TEAM_DATA.
     */
    private static final int TEAM = 0;
    private static final int TEAM_DATA = 1;
    private static final int TEAM_BT = 2;
    private Context context;
    private String name;
    private String msg;
    private String data;

    private List<TeamDataBean> arr;
    /**
     * Cached length of arr.get(0).teamBeen. It must be refreshed whenever arr changes, because
     * getItemCount and getItemViewType depend on it.
     */
    private int size;
    private ItemOnClilck itemOnClilck;

    public TeamDataAdapter(List<TeamDataBean> arr, Context context) {
        this.arr = arr;
        this.context = context;
        // The list must hold at least one bean, since get(0) on an empty List throws.
        size = arr.get(0).teamBeen.size();

    }

    @Override
    public int getItemViewType(int position) {
        // For example, with size 3 the positions run 0 TEAM, 1 to 3 TEAM_DATA and 4 TEAM_BT.
        return position == 0 ? TEAM : position == size + 1 ? TEAM_BT : TEAM_DATA;
    }

    @Override
    public TeamDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        TeamDataViewHolder vd;
        if (viewType == TEAM) {
            view = LayoutInflater.from(context).inflate(R.layout.team_data_one, parent, false);
            vd = new TeamDataViewHolder(view);
        } else if (viewType == TEAM_BT) {
            view = LayoutInflater.from(context).inflate(R.layout.team_data_three, parent, false);
            vd = new TeamDataViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.team_data_two, parent, false);
            vd = new TeamDataViewHolder(view);
        }

        return vd;
    }

    @Override
    public void onBindViewHolder(TeamDataViewHolder holder, int position) {
        if (getItemViewType(position) == TEAM) {
            // Position is always 0 here, so arr.get(position) and arr.get(0) read the same bean.
            // Type "1" shows fu as the message and sheng with height and weight as the data line.
            // Any other type builds a won/lost line from sheng and fu, plus an average height and
            // weight line.
            if (arr.get(position).type.equals("1")) {
                name = arr.get(0).name;
                msg = arr.get(position).fu;
                data = arr.get(position).sheng + "  身高" + arr.get(position).height + "cm " + "体重" + arr.get(position).weight + "kg";
            } else {
                name = arr.get(0).name;
                msg = "胜率：" + arr.get(0).sheng + "胜" + arr.get(0).fu + "负";
                data = "平均身高" + arr.get(0).height + "cm " + "体重" + arr.get(0).weight + "kg";
            }
            holder.mTeamHandName.setText(name);
            holder.mTeamData.setText(msg);
            holder.mTeamMessage.setText(data);
            ImageLoadUtils.loadImageRound(context, arr.get(0).icon, holder.mTeamHandIcon, R.drawable.hand_icon);

        } else if (getItemViewType(position) == TEAM_DATA) {
            // The first data row, at position 1, gets a light grey background.
            if (position - 1 == 0) {
                holder.itemView.setBackgroundColor(Color.argb(0xff, 0xd9, 0xd9, 0xd9));
            }
            // Data rows are offset by one for the header, so position p shows teamBeen entry p -
            // 1.
            holder.mTeamName.setText(arr.get(0).teamBeen.get(position - 1).teamname);
            holder.mTeamLanBan.setText(arr.get(0).teamBeen.get(position - 1).lanban);
            holder.mTeamDeFen.setText(arr.get(0).teamBeen.get(position - 1).defen);
            holder.mTeamQiangduan.setText(arr.get(0).teamBeen.get(position - 1).qiangduan);
            holder.mTeamZhuGong.setText(arr.get(0).teamBeen.get(position - 1).zhugong);
            holder.mTeamPR.setText(arr.get(0).teamBeen.get(position - 1).przhi);
        } else if (getItemViewType(position) == TEAM_BT) {
            // The listener is attached on each bind and reports the closing row's position, size +
            // 1.
            holder.mMoreData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClilck.setOnClilck(v, position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the closing row.
        return size + 2;
    }

    /**
     * One holder type serves all three layouts. It looks up every view id, and each view type uses
     * only the views its own layout inflates.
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

    /**
     * Replaces the list, recomputes size from the new first bean, then redraws every row.
     */
    public void setData(List<TeamDataBean> data) {
        arr = data;
        size = data.get(0).teamBeen.size();
        notifyDataSetChanged();
    }

    public void setItemOnClilck(ItemOnClilck itemOnClilck) {
        this.itemOnClilck = itemOnClilck;
    }

    /**
     * Receives taps on the closing row's "more" view.
     */
    public interface ItemOnClilck {
        void setOnClilck(View v, int position);
    }
}
