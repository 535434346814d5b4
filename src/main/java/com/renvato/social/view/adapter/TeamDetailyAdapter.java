/*
 * A RecyclerView adapter that shows one row per team member, with nickname, height, weight, seat
 * and a round portrait. The member whose userId equals the teamId passed in gets a captain marker
 * after the name.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

public class TeamDetailyAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;//上下文
    private List<TeamDetailyBean.UserListBean> userList;
    private int id;

    public TeamDetailyAdapter(Context context, List<TeamDetailyBean.UserListBean> userList, int teamId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.userList = userList;
        this.id = teamId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder(mInflater.inflate(R.layout.team_detaily_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The comparison uses the teamId given to the constructor.
        if (userList.get(i).userId == id) {
            viewHolder.setText(R.id.team_detaily_name, userList.get(i).nickname + "( 队长 )");
        } else {
            viewHolder.setText(R.id.team_detaily_name, userList.get(i).nickname);
        }

        // Height and weight arrive as strings. The literal text "null" marks an unset value and
        // shows placeholder text; any other value gets a unit suffix.
        if (!userList.get(i).height.equals("null")) {
            viewHolder.setText(R.id.team_detaily_height, userList.get(i).height + "cm");
        } else {
            viewHolder.setText(R.id.team_detaily_height, "未设置");
        }

        if (!userList.get(i).weight.equals("null")) {
            viewHolder.setText(R.id.team_detaily_weight, userList.get(i).weight + "kg");
        } else {
            viewHolder.setText(R.id.team_detaily_weight, "未设置");
        }
        viewHolder.setText(R.id.team_detaily_weizhi, userList.get(i).seat);
        ImageLoadUtils.loadImageRound(mContext, userList.get(i).portrait, (ImageView) viewHolder.getView(R.id.team_detaily_emblem),R.drawable.logo_team);


    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return userList != null ? userList.size() : 0;
    }
}
