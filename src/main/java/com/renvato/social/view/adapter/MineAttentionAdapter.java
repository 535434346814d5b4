/*
 * Shows the list of users the current user follows in a RecyclerView. Each row has a round avatar,
 * a nickname, a bio and a follow toggle. The list and the current user's id arrive together
 * through setData, and until it is called getItemCount reports zero rows. Tapping the toggle sends
 * a follow request through LikeFriendImple and flips the label on the spot, and the reply comes
 * back through likeResult as a toast. Tapping anywhere else on the row opens MyDataActivity for
 * the followed user.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.mine.FansBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;

import java.util.List;

/**
 * 我的关注列表
 */
public class MineAttentionAdapter extends RecyclerView.Adapter<MineAttentionAdapter.MineAttentionViewHolder> implements LikeResult {

    private Context context;
    private View view;
    private List<FansBean.DataBean> data;
    /**
     * Holds only the most recently created holder; binding always uses the holder passed to
     * onBindViewHolder, not this field.
     */
    private MineAttentionViewHolder mavh;
    /**
     * The current user's id, set by setData and sent with every follow request; it is null until
     * setData runs.
     */
    private String userId;
    private LikeFriendImple likeFriendImple;

    public MineAttentionAdapter(Context context) {
        // This adapter is its own LikeResult, so replies to likeFriend calls land in likeResult
        // below.
        likeFriendImple = new LikeFriendImple(context, this);
        this.context = context;
    }

    @Override
    public MineAttentionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_attention_item, parent, false);
        mavh = new MineAttentionViewHolder(view);
        return mavh;
    }

    @Override
    public void onBindViewHolder(MineAttentionViewHolder holder, int position) {
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mMineAttentionIcon, R.drawable.icon_hand_login);
        holder.mMineAttentionName.setText(data.get(position).nickname);
        // An empty bio arrives as the literal text "null" and is replaced by a placeholder line;
        // synopsis itself must not be a Java null.
        if (data.get(position).synopsis.equals("null")) {
            holder.mMineAttentionJian.setText("这个人很懒，还没有简介！");

        } else {
            holder.mMineAttentionJian.setText(data.get(position).synopsis);
        }
        // Every row in this list is a followed user, so each bind resets the toggle to the grey
        // followed label (已关注), even on a recycled holder.
        holder.mMineAttentionRb.setText("已关注");
        holder.mMineAttentionRb.setTextColor(Color.GRAY);
        holder.mMineAttentionRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the followed user's attentionUserId together with the current user's id.
                // The new label is then chosen from the text now on the button, not from the bean,
                // so a rebind shows the followed label again.
                likeFriendImple.likeFriend("http://www.pitch-host.example/MySocket/ClanWarController/gaunzhuyonghu?", data.get(position).attentionUserId + "", userId);
                if (holder.mMineAttentionRb.getText().toString().equals("已关注")) {
                    holder.mMineAttentionRb.setText("+ 关注");
                    holder.mMineAttentionRb.setTextColor(Color.argb(255, 189, 0, 0));
                } else {
                    holder.mMineAttentionRb.setText("已关注");
                    holder.mMineAttentionRb.setTextColor(Color.GRAY);

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyDataActivity.class);
                // The followed user's attentionUserId is passed on as a string under "friendId".
                intent.putExtra("friendId", data.get(position).attentionUserId + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * 刷新数据方法
     */
    public void setData(List<FansBean.DataBean> data, String info) {
        // The caller's list is stored by reference, and notifyDataSetChanged rebinds every visible
        // row with the new data and id.
        this.data = data;
        userId = info;
        notifyDataSetChanged();

    }

    class MineAttentionViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mMineAttentionIcon;
        private final TextView mMineAttentionName;
        private final RadioButton mMineAttentionRb;
        private final TextView mMineAttentionJian;

        public MineAttentionViewHolder(View itemView) {
            super(itemView);
            mMineAttentionIcon = itemView.findViewById(R.id.mine_attention_icon);
            mMineAttentionName = itemView.findViewById(R.id.mine_attention_name);
            mMineAttentionRb = itemView.findViewById(R.id.mine_attention_rb);
            mMineAttentionJian = itemView.findViewById(R.id.mine_attention_jian);
        }
    }

    @Override
    public void likeResult(String result) {
        // Shows whatever text the follow request returns.
        MyToast.showMsg(context, result);
    }
}
