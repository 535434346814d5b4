/*
 * Binds a list of players into rows with follow and invite buttons. setData supplies the list and
 * the current user's id, and onBindViewHolder fills each row and wires three click handlers. The
 * follow and invite handlers send requests through LikeFriendImple and YaoQingTeamImple, which
 * report back through likeResult and requsetResult as toasts. The follow label flips locally on
 * click, and the row's shifoguanz is changed to match, so a rebind agrees with it. isHand is fixed
 * at construction and decides whether the invite button appears; setData must run before any
 * click, since both request handlers send the userId it stores.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.persenter.friendmessage.YaoQingTeamImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;
import com.lcodecore.extextview.ExpandTextView;

import java.util.List;

public class AllBollerAdapter extends RecyclerView.Adapter<AllBollerAdapter.AllBollerViewHolder> implements LikeResult,RequsetResult {
    private Context context;
    private List<BollersBean.NotTeamUserListBean> data;
    private LikeFriendImple likeFriendImple;
    /**
     * Built with this adapter as its callback, so the outcome of the invite request comes back
     * into this class.
     */
    private YaoQingTeamImple yaoQingTeamImple = new YaoQingTeamImple(this);
    /**
     * Created on the thread that constructs the adapter, so requsetResult can post its toast onto
     * that thread's looper whatever thread delivers the result.
     */
    private Handler mHandler = new Handler();

    private AllBollerViewHolder abvh;
    /**
     * The signed-in user's id, stored by setData; every follow and invite request sends it
     * alongside the row's user id.
     */
    private String userId;
    /**
     * Only the value "1" shows the invite button on every row; any other value, including null,
     * hides it on every row.
     */
    private String isHand;

    public AllBollerAdapter(Context context, String isHand) {
        this.context = context;
        likeFriendImple = new LikeFriendImple(context, this);
        this.isHand = isHand;
    }

    @Override
    public AllBollerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_boller_item, parent, false);
        abvh = new AllBollerViewHolder(view);
        return abvh;
    }

    @Override
    public void onBindViewHolder(AllBollerViewHolder holder, int position) {
        // 头像设置
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mHandIcon, R.drawable.icon_hand_login);
        // 姓名设置
        holder.mHandName.setText(data.get(position).nickname);
        // 擅长位置&活动区域设置
        if (data.get(position).seat.equals("null")){
            // An unset field arrives as the literal text "null", and that text, not a Java null,
            // selects the 未设置 placeholder; the same holds for movementarea and synopsis below.
            holder.mAllBollerWay.setText("擅长位置：未设置");
        }else {
            holder.mAllBollerWay.setText("擅长位置："+data.get(position).seat);
        }

        if (data.get(position).movementarea.equals("null")){
            holder.mAllSportWay.setText("活动区域：未设置");
        }else {
            holder.mAllSportWay.setText("活动区域："+data.get(position).movementarea);
        }
        // 个人简介设置
        if (data.get(position).synopsis.equals("null")) {
            holder.mBollerSubtrib.setText("这个人很懒，什么简介都没留下！");
            // The placeholder is drawn in light grey and a real synopsis in dark grey; both
            // branches set the colour, so a recycled row never keeps the other row's colour.
            holder.mBollerSubtrib.setTextColor(Color.argb(255, 200, 200, 200));
        } else {
            holder.mBollerSubtrib.setText(data.get(position).synopsis);
            holder.mBollerSubtrib.setTextColor(Color.argb(255, 51, 51, 51));
        }
        // 邀请按钮设置
        if ("1".equals(isHand)) {
            holder.mBollerInvite.setVisibility(View.VISIBLE);
        } else {
            holder.mBollerInvite.setVisibility(View.GONE);
        }
        // 关注状态设置
        if ("1".equals(data.get(position).shifoguanz)) {
            // shifoguanz equal to "1" means not yet followed and shows the red follow label; any
            // other value, null included, shows 已关注 in grey.
            holder.mBollerState.setText("+ 关注");
            holder.mBollerState.setTextColor(Color.argb(255, 189, 0, 0));
        } else {
            holder.mBollerState.setText("已关注");
            holder.mBollerState.setTextColor(Color.GRAY);
        }
        // 关注状态监听
        holder.mBollerState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same endpoint is called for both follow and unfollow. The label flips right
                // away without waiting for likeResult, and the item's shifoguanz is updated to
                // match, so a rebind shows the same state.
                likeFriendImple.likeFriend("http://www.footballapp.example/MySocket/ClanWarController/gaunzhuyonghu?",
                        String.valueOf(data.get(position).userId), userId);
                // The current label, not the data, picks the branch. Setting shifoguanz to null
                // marks the row followed and "1" marks it not followed, the same values the bind
                // step reads above.
                if (holder.mBollerState.getText().toString().equals("+ 关注")) {
                    data.get(position).shifoguanz = null;
                    holder.mBollerState.setText("已关注");
                    holder.mBollerState.setTextColor(Color.GRAY);
                } else {
                    data.get(position).shifoguanz = "1";
                    holder.mBollerState.setText("+ 关注");
                    holder.mBollerState.setTextColor(Color.argb(255, 189, 0, 0));
                }


            }
        });
        // 邀请监听
        holder.mBollerInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current user is sent first as the inviter, then the row's user id converted
                // to a string.
                yaoQingTeamImple.yaoQingTeam("http://www.footballapp.example/MySocket/ClanWarController/invitationUserForTeam?",
                        userId, String.valueOf(data.get(position).userId));

            }
        });
        // item监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, MyDataActivity.class);
                // The row's user id is turned into a string by concatenating an empty string and
                // passed under the extra name friendId.
                it.putExtra("friendId", data.get(position).userId + "");
                context.startActivity(it);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list, so the RecyclerView binds nothing before
        // then.
        return data != null ? data.size() : 0;
    }

    public void setData(List<BollersBean.NotTeamUserListBean> data, String id) {
        this.data = data;
        this.userId = id;
        // Redraws every row, since both the whole list and the user id may have changed.
        notifyDataSetChanged();
    }

    class AllBollerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mHandIcon;
        private final TextView mHandName;
        private final TextView mBollerState;
        private final TextView mAllBollerWay;
        private final TextView mAllSportWay;
        private final TextView mBollerInvite;
        private final ExpandTextView mBollerSubtrib;
        private final ImageButton mBollerUnFold;
        private final ImageButton mBollerFold;

        public AllBollerViewHolder(View itemView) {
            super(itemView);
            mHandIcon = (ImageView) itemView.findViewById(R.id.boller_hand_icon);
            mHandName = (TextView) itemView.findViewById(R.id.boller_hand_name);
            mBollerState = (TextView) itemView.findViewById(R.id.boller_state);
            mAllBollerWay = (TextView) itemView.findViewById(R.id.all_boller_way);
            mAllSportWay = (TextView) itemView.findViewById(R.id.boller_sport_way);
            mBollerInvite = (TextView) itemView.findViewById(R.id.boller_invite);
            mBollerSubtrib = (ExpandTextView) itemView.findViewById(R.id.boller_subtrib);
            mBollerUnFold = (ImageButton) itemView.findViewById(R.id.boller_unfold);
            mBollerFold = (ImageButton) itemView.findViewById(R.id.boller_fold);
        }
    }

    @Override
    public void likeResult(String desc) {
        // Shows desc directly on whatever thread calls it, unlike requsetResult, which posts
        // through mHandler first.
        MyToast.showMsg(context, desc);
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context, result);
            }
        });


    }
}
