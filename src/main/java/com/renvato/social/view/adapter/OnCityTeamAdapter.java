/*
 * Lists teams in the same city, each with name, home position, emblem and a follow toggle, and
 * opens TeamDetailyActivity with the team id when a row is tapped. A tap on the toggle sends a
 * request through AttentionTeamImple and flips the button and the row's shifouguanz field at once,
 * without waiting for a reply. The reply arrives in likeResult, which posts it to the Handler
 * created in the constructor, so the toast runs on that Handler's thread.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.persenter.boller.bollfriend.AttentionTeamImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.TeamDetailyActivity;

import java.util.List;

//同城的球队列表
public class OnCityTeamAdapter extends RecyclerView.Adapter<OnCityTeamAdapter.OnCityTeamViewHolder> implements LikeResult {

    private Context context;
    private List<TeamBean.TeamListBean> data;
    private AttentionTeamImple attentionTeamImple;
    private String userId;


    public OnCityTeamAdapter(Context mContext, String userId) {
        attentionTeamImple = new AttentionTeamImple(this);
        // The Handler binds to the looper of the thread that builds the adapter, and likeResult
        // later shows its toast there.
        mHandler = new Handler();
        this.context = mContext;
        this.userId = userId;
    }

    @Override
    public OnCityTeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.oncity_team_item, viewGroup, false);
        OnCityTeamViewHolder atvh = new OnCityTeamViewHolder(view);
        return atvh;
    }

    @Override
    public void onBindViewHolder(final OnCityTeamViewHolder holder, final int position) {
        holder.mCityTeamName.setText(data.get(position).name);
        holder.mCityTeamAddress.setText(data.get(position).homeposition);

        ImageLoadUtils.loadImageRound(context, data.get(position).teamemblem, holder.mCityTeamEmblem, R.drawable.logo_team);

        // A shifouguanz of "1" means not followed and shows 关注; any other value, null included,
        // shows 已关注.
        if ("1".equals(data.get(position).shifouguanz)) {
            holder.mCityTeamLike.setChecked(false);
            holder.mCityTeamLike.setText("关注");
        } else {
            holder.mCityTeamLike.setChecked(true);
            holder.mCityTeamLike.setText("已关注");
        }

        holder.mCityTeamLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换关注状态
                attentionTeamImple.attentionTeam("http://www.teams.example/MySocket/ClanWarController/insertTeam?",
                        data.get(position).id + "", userId);

                // The current button text decides the new state: 关注 becomes 已关注 with shifouguanz
                // set to null, and the reverse sets it to "1", so a rebind after scrolling shows
                // the same state as the button.
                if (holder.mCityTeamLike.getText().toString().equals("关注")) {
                    holder.mCityTeamLike.setChecked(true);
                    holder.mCityTeamLike.setText("已关注");
                    data.get(position).shifouguanz = null;
                } else {
                    holder.mCityTeamLike.setChecked(false);
                    holder.mCityTeamLike.setText("关注");
                    data.get(position).shifouguanz = "1";
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id from data at click time, using the position captured when the row
                // was bound.
                String teamId = data.get(position).id + "";
                Intent intent = new Intent(context, TeamDetailyActivity.class);
                intent.putExtra("teamId", teamId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<TeamBean.TeamListBean> teamList) {
        this.data = teamList;
        notifyDataSetChanged();
    }

    class OnCityTeamViewHolder extends RecyclerView.ViewHolder {
        public ImageView mCityTeamEmblem;
        public TextView mCityTeamName;
        public TextView mCityTeamAddress;
        public RadioButton mCityTeamLike;

        public OnCityTeamViewHolder(View itemView) {
            super(itemView);
            mCityTeamEmblem = (ImageView) itemView.findViewById(R.id.oncity_team_emblem);
            mCityTeamName = (TextView) itemView.findViewById(R.id.oncity_team_name);
            mCityTeamAddress = (TextView) itemView.findViewById(R.id.oncity_team_address);
            mCityTeamLike = (RadioButton) itemView.findViewById(R.id.oncity_team_like);
        }
    }

    private Handler mHandler;
    /**
     * Posts the result instead of showing the toast directly, so the toast runs on the Handler's
     * thread whichever thread delivers the result.
     */
    @Override
    public void likeResult(final String result) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context,result);
            }
        });

    }
}
