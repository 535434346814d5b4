/*
 * Shows a list of nearby teams with emblem, name, home position and a follow toggle, and opens
 * TeamDetailyActivity for a team when its row is tapped. The list arrives through setData, which
 * replaces the reference and refreshes every row; until then getItemCount reports zero. Tapping
 * the toggle sends the team id and user id through AttentionTeamImple and flips the row locally
 * without waiting for the reply. The reply text comes back through likeResult, which posts it to
 * the handler's thread as a toast.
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

public class NearbyTeamAdapter extends RecyclerView.Adapter<NearbyTeamAdapter.NearbyTeamViewHolder> implements LikeResult {
    private Context context;
    private List<TeamBean.TeamListBean> data;
    /**
     * Built with this adapter as its LikeResult callback, so each follow request reports its
     * result to likeResult.
     */
    private AttentionTeamImple
            attentionTeamImple = new AttentionTeamImple(this);
    /**
     * Handler tied to the looper of the thread that creates the adapter; likeResult uses it to
     * show the toast on that thread.
     */
    private Handler mHandler = new Handler();
    private String userId;

    public NearbyTeamAdapter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public NearbyTeamAdapter.NearbyTeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nearby_team_item, viewGroup, false);
        NearbyTeamViewHolder atvh = new NearbyTeamViewHolder(view);
        return atvh;
    }

    @Override
    public void onBindViewHolder(final NearbyTeamViewHolder holder, final int i) {
        holder.mNearbyTeamName.setText(data.get(i).name);
        holder.mNearbyTeamAddress.setText(data.get(i).homeposition);
        ImageLoadUtils.loadImageRound(context,data.get(i).teamemblem, holder.mNearbyTeamEmblem,R.drawable.logo_team);

        // A shifouguanz of "1" shows the unchecked "关注" (follow) state; any other value, including
        // null, shows the checked "已关注" (followed) state.
        if ("1".equals(data.get(i).shifouguanz)) {
            holder.mNearbyTeamLike.setChecked(false);
            holder.mNearbyTeamLike.setText("关注");
        } else {
            holder.mNearbyTeamLike.setChecked(true);
            holder.mNearbyTeamLike.setText("已关注");
        }


        holder.mNearbyTeamLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request goes out first, then the label decides the new state: "已关注" becomes
                // shifouguanz "1" with "关注", anything else becomes null with "已关注". Because the
                // model is updated along with the view, rebinding the row later gives the same
                // look.
                attentionTeamImple.attentionTeam("http://api.example/MySocket/ClanWarController/insertTeam?", String.valueOf(data.get(i).id), userId);
                if (holder.mNearbyTeamLike.getText().toString().equals("已关注")) {
                    data.get(i).shifouguanz = "1";
                    holder.mNearbyTeamLike.setChecked(false);
                    holder.mNearbyTeamLike.setText("关注");
                } else {
                    data.get(i).shifouguanz = null;
                    holder.mNearbyTeamLike.setChecked(true);
                    holder.mNearbyTeamLike.setText("已关注");
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The team id is passed as a string extra under the key "teamId".
                Intent intent = new Intent(context, TeamDetailyActivity.class);
                String teamId = String.valueOf(data.get(i).id);
                intent.putExtra("teamId", teamId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<TeamBean.TeamListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class NearbyTeamViewHolder extends RecyclerView.ViewHolder {
        public ImageView mNearbyTeamEmblem;
        public TextView mNearbyTeamName;
        public TextView mNearbyTeamAddress;
        public RadioButton mNearbyTeamLike;
        public NearbyTeamViewHolder(View itemView) {
            super(itemView);
            mNearbyTeamEmblem = (ImageView) itemView.findViewById(R.id.nearby_team_emblem);
            mNearbyTeamName = (TextView) itemView.findViewById(R.id.nearby_team_name);
            mNearbyTeamAddress = (TextView) itemView.findViewById(R.id.nearby_team_address);
            mNearbyTeamLike = (RadioButton) itemView.findViewById(R.id.nearby_team_like);
        }
    }

    @Override
    public void likeResult(final String result) {
        // Posting through the handler lets likeResult be called from a background thread while the
        // toast is still shown on the handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context,result);
            }
        });
    }
}
