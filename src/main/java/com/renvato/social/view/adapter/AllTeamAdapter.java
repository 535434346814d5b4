/*
 * Lists teams with a follow toggle. setData supplies the teams and the current user's id, and
 * onBindViewHolder shows each team's name, home position and emblem and sets the toggle. A tap on
 * the toggle sends a request through AttentionTeamImple and flips the row at once; a tap on the
 * row opens the team's detail screen. Request results come back to likeResult, which posts a toast
 * through a Handler.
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

public class AllTeamAdapter extends RecyclerView.Adapter<AllTeamAdapter.AllTeamViewHolder> implements LikeResult {

    private Context context;
    private List<TeamBean.TeamListBean> data;
    /**
     * Built with this adapter as its LikeResult, so the follow request reports back to likeResult.
     */
    private AttentionTeamImple attentionTeamImple = new AttentionTeamImple(this);
    /**
     * Created on the constructing thread, so likeResult can post its toast there whatever thread
     * delivers the result.
     */
    private Handler mHandler = new Handler();
    private String userId;

    public AllTeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AllTeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_team_item, viewGroup, false);
        AllTeamViewHolder atvh = new AllTeamViewHolder(view);
        return atvh;
    }

    @Override
    public void onBindViewHolder(final AllTeamViewHolder holder, final int i) {

        holder.mAllTeamName.setText(data.get(i).name);
        holder.mAllTeamAddress.setText(data.get(i).homeposition);
        ImageLoadUtils.loadImageRound(context, data.get(i).teamemblem, holder.mAllTeamEmblem, R.drawable.logo_team);
        // shifouguanz "1" means not followed and shows unchecked as 关注; any other value, null
        // included, shows checked as 已关注.
        if ("1".equals(data.get(i).shifouguanz)) {
            holder.mAllTeamLike.setChecked(false);
            holder.mAllTeamLike.setText("关注");
        } else {
            holder.mAllTeamLike.setChecked(true);
            holder.mAllTeamLike.setText("已关注");
        }

        /**
         * 用户关注/取消关注操作
         */
        holder.mAllTeamLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One endpoint serves both follow and unfollow, sending the team id and the user
                // id from setData; the label flips without waiting for the reply.
                attentionTeamImple.attentionTeam("http://www.footballapp.example/MySocket/ClanWarController/insertTeam?",
                        String.valueOf(data.get(i).id), userId);
                // The label text picks the branch, and shifouguanz is set to the value the bind
                // step reads back, so a recycled or rebound row shows the flipped state.
                if (holder.mAllTeamLike.getText().toString().equals("已关注")) {
                    data.get(i).shifouguanz = "1";
                    holder.mAllTeamLike.setChecked(false);
                    holder.mAllTeamLike.setText("关注");
                } else {
                    data.get(i).shifouguanz = null;
                    holder.mAllTeamLike.setChecked(true);
                    holder.mAllTeamLike.setText("已关注");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamDetailyActivity.class);
                // The team id travels to the detail screen as a string extra named teamId.
                String teamId = String.valueOf(data.get(i).id);
                intent.putExtra("teamId", teamId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list, so nothing binds before then.
        return data != null ? data.size() : 0;
    }

    public void setData(List<TeamBean.TeamListBean> data, String userId) {
        this.data = data;
        this.userId = userId;
        notifyDataSetChanged();
    }

    @Override
    public void likeResult(final String message) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context, message);
            }
        });
    }

    class AllTeamViewHolder extends RecyclerView.ViewHolder {

        public ImageView mAllTeamEmblem;
        public TextView mAllTeamName;
        public TextView mAllTeamAddress;
        public RadioButton mAllTeamLike;

        public AllTeamViewHolder(View itemView) {
            super(itemView);
            mAllTeamEmblem = (ImageView) itemView.findViewById(R.id.all_team_emblem);
            mAllTeamName = (TextView) itemView.findViewById(R.id.all_team_name);
            mAllTeamAddress = (TextView) itemView.findViewById(R.id.all_team_address);
            mAllTeamLike = (RadioButton) itemView.findViewById(R.id.all_team_like);
        }
    }
}
