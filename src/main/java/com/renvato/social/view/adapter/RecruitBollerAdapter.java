/*
 * Shows recruiting teams from RecruitBean with a hand-written RecyclerView adapter. Each row has
 * the recruit name, area, position, introduction, leader name, emblem and avatar. Tapping the
 * avatar opens MyDataActivity for the management user, tapping the row opens TeamDetailyActivity
 * for the team, and tapping invite sends an application through ApplyTeamImple. The adapter is its
 * own RequsetResult callback, so the reply comes back to requsetResult, which posts a toast
 * through a Handler. setData must be called before any row appears, because getItemCount is zero
 * while the list is null.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.boller.RecruitBean;
import com.renvato.social.persenter.ApplyTeamImple;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.google.gson.Gson;

import java.util.List;

public class RecruitBollerAdapter extends RecyclerView.Adapter<RecruitBollerAdapter.RecruitBollerViewHolder> implements RequsetResult, LikeResult {

    private RecruitBollerViewHolder rbvh;
    private List<RecruitBean.ZaomuListBean> data;
    private Context context;
    /**
     * Built with this adapter as its callback, so every application reply lands in requsetResult.
     */
    private ApplyTeamImple applyTeamImple = new ApplyTeamImple(this);
    /**
     * The Handler is created on the thread that builds the adapter. requsetResult posts through
     * it, so the toast runs on that thread.
     */
    private Handler mHandler = new Handler();
    private String userId;
    private String isTeam;
    private String teamHand;

    /**
     * Set once at construction. When it is true, the invite button is hidden on every row.
     */
    private boolean haveTeam;

    public RecruitBollerAdapter(Context context, boolean haveTeam) {
        // likeFriendImple is declared further down. It is built here with this adapter as its
        // LikeResult, so like replies reach likeResult.
        likeFriendImple = new LikeFriendImple(context, this);
        this.context = context;
        this.haveTeam = haveTeam;
    }

    @Override
    public RecruitBollerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rectruit_boller_item, parent, false);
        rbvh = new RecruitBollerViewHolder(view);
        return rbvh;
    }

    @Override
    public void onBindViewHolder(final RecruitBollerViewHolder holder, final int position) {
        // Both branches set the visibility because holders are recycled and must not keep an
        // earlier row's state.
        if (haveTeam) holder.mBollInvite.setVisibility(View.GONE);
        else holder.mBollInvite.setVisibility(View.VISIBLE);

        holder.mBollName.setText(data.get(position).name);
        holder.mBollAddress.setText("活动区域： " + data.get(position).homeposition);
        holder.mWay.setText("招募位置： " + data.get(position).seat);

        // An empty abstract, or the literal text "null", shows the not-set text instead.
        if (!TextUtils.isEmpty(data.get(position).abstracts) && !data.get(position).abstracts.equals("null"))
            holder.mSubtrid.setText(data.get(position).abstracts);
        else
            holder.mSubtrid.setText("未设置");

        holder.mHandName.setText(data.get(position).nickname);


        ImageLoadUtils.loadImageRound(context, data.get(position).teamemblem, holder.mBollEmblem, R.drawable.icon_hand_login);
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mBollIcon, R.drawable.icon_hand_login);


        // Each bind replaces the listeners. They read the item at the position captured during
        // this bind when they are tapped.
        holder.mBollIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyDataActivity.class);
                // The id is turned into text by concatenation, so a numeric id of 42 is sent as
                // "42".
                intent.putExtra("friendId", "" + data.get(position).managementUserId);
                context.startActivity(intent);

            }
        });

        holder.mBollInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application sends the team id as text together with the userId stored by the
                // latest setData call.
                applyTeamImple.applyTeam("http://app.example/MySocket/ClanWarController/shenqing", String.valueOf(data.get(position).id), userId);

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, TeamDetailyActivity.class);
                it.putExtra("teamId", data.get(position).id + "");
                context.startActivity(it);

            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Stores the list reference as given, without copying it, together with the caller's strings,
     * then redraws every row.
     */
    public void setData(List<RecruitBean.ZaomuListBean> data, String teamHand, String userId, String isTeam) {
        this.data = data;
        this.userId = userId;
        this.isTeam = isTeam;
        this.teamHand = teamHand;
        notifyDataSetChanged();
    }

    @Override
    public void requsetResult(final String result) {

        // Posting through mHandler runs the toast on the handler's thread, whichever thread calls
        // requsetResult.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result shows a send-failure message. Otherwise the reply is parsed as
                // BaseBean and its msg is shown, whatever the code is.
                if (result != null) {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        MyToast.showMsg(context, baseBean.msg);
                    } else {
                        MyToast.showMsg(context, baseBean.msg);

                    }
                } else MyToast.showMsg(context, "发送失败");
            }
        });
    }

    /**
     * Looks up the row's views once at creation, so binding does no further lookups.
     */
    class RecruitBollerViewHolder extends RecyclerView.ViewHolder {

        private ImageView mBollEmblem, mBollIcon;
        private TextView mBollName, mBollAddress, mBollInvite, mHandName, mSubtrid, mWay;


        public RecruitBollerViewHolder(View itemView) {
            super(itemView);
            mBollEmblem = (ImageView) itemView.findViewById(R.id.recruit_boller_emblem);
            mBollName = (TextView) itemView.findViewById(R.id.recruit_boller_name);
            mBollAddress = (TextView) itemView.findViewById(R.id.recruit_boller_address);
            mBollInvite = (TextView) itemView.findViewById(R.id.recruit_boller_invite);
            mBollIcon = (ImageView) itemView.findViewById(R.id.recruit_boller_hand_icon);
            mHandName = (TextView) itemView.findViewById(R.id.recruit_boller_hand_name);
            mSubtrid = (TextView) itemView.findViewById(R.id.recruit_boller_subtrib);
            mWay = (TextView) itemView.findViewById(R.id.all_boller_way);
        }
    }

    //点赞
    private LikeFriendImple likeFriendImple;

    /**
     * The like reply text is shown unchanged as a toast.
     */
    @Override
    public void likeResult(String result) {
        MyToast.showMsg(context,result);
    }
}
