/*
 * Lists the current user's fans in a RecyclerView, each row with an avatar, a nickname, a bio and
 * a follow-back toggle whose starting label comes from the fan's status. The fan list and the
 * current user id are fixed at construction. Tapping the toggle sends a follow request through
 * LikeFriendImple, flips the label and writes the matching status back into the bean, so recycled
 * rows keep agreeing with what was shown. The server's reply returns through likeResult as a
 * toast. Tapping elsewhere on the row opens MyDataActivity for that fan.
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
 * 我的粉丝列表
 */
public class MineFansAdapter extends RecyclerView.Adapter<MineFansAdapter.MineFansViewHolder> implements LikeResult {
    private Context context;
    private View view;
    private List<FansBean.DataBean> data;
    private MineFansViewHolder mfvh;
    private String userId;
    private LikeFriendImple likeFriendImple;

    public MineFansAdapter(List<FansBean.DataBean> data, Context context, String userId) {
        // This adapter is passed as the LikeResult callback, so request replies reach likeResult.
        likeFriendImple = new LikeFriendImple(context, this);
        this.data = data;
        this.userId = userId;
        this.context = context;
    }

    @Override
    public MineFansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_fans_item, parent, false);
        mfvh = new MineFansViewHolder(view);
        return mfvh;
    }

    @Override
    public void onBindViewHolder(MineFansViewHolder holder, int position) {
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mMineFansIcon, R.drawable.icon_hand_login);
        holder.mMineFansName.setText(data.get(position).nickname);
        // A bio sent as the literal text "null" is replaced by a placeholder line; synopsis must
        // not be a Java null.
        if (data.get(position).synopsis.equals("null")) {
            holder.mMineFansJian.setText("这个人很懒什么都没留下！");
        } else {
            holder.mMineFansJian.setText(data.get(position).synopsis);
        }
        // The label is recomputed from the bean on every bind, which is why the click handler
        // below must update status along with the text. For example, status "0" or any value other
        // than "1" shows the grey followed label.
        if (data.get(position).status.equals("1")) {//等于1时为未关注
            holder.mMineFansAttention.setText("+ 关注");
            holder.mMineFansAttention.setTextColor(Color.argb(255, 189, 0, 0));
        } else {//其余为已关注
            holder.mMineFansAttention.setText("已关注");
            holder.mMineFansAttention.setTextColor(Color.GRAY);
        }
        //关注或者取消关注 并设置颜色
        holder.mMineFansAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the fan's userId. The label flips at once, and the bean's
                // status is updated so a later rebind shows the same label.
                likeFriendImple.likeFriend("http://www.pitch-host.example/MySocket/ClanWarController/gaunzhuyonghu?", data.get(position).userId + "", userId);
                // The direction is read from the current label. The followed label becomes status
                // "1" with the red + 关注 label, and anything else becomes status "0" with the grey
                // followed label. For example, a fan with status "1" tapped once becomes "0".
                if (holder.mMineFansAttention.getText().toString().equals("已关注")) {
                    data.get(position).status = "1";
                    holder.mMineFansAttention.setText("+ 关注");
                    holder.mMineFansAttention.setTextColor(Color.argb(255, 189, 0, 0));
                } else {
                    data.get(position).status = "0";
                    holder.mMineFansAttention.setText("已关注");
                    holder.mMineFansAttention.setTextColor(Color.GRAY);

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fan's id is passed on as "friendId".
                String friendId = data.get(position).userId + "";
                Intent intent = new Intent(context, MyDataActivity.class);
                intent.putExtra("friendId", friendId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public void likeResult(String result) {
        // Shows the reply text from the follow request.
        MyToast.showMsg(context, result);
    }

    class MineFansViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mMineFansIcon;
        private final TextView mMineFansName;
        /**
         * A RadioButton used as a toggle; its text and colour are set by hand in onBindViewHolder,
         * not from its checked state.
         */
        private final RadioButton mMineFansAttention;
        private final TextView mMineFansJian;

        public MineFansViewHolder(View itemView) {
            super(itemView);
            mMineFansIcon = itemView.findViewById(R.id.mine_fans_icon);
            mMineFansName = itemView.findViewById(R.id.mine_fans_name);
            mMineFansAttention = itemView.findViewById(R.id.mine_fans_attention);
            mMineFansJian = itemView.findViewById(R.id.mine_fans_jian);
        }
    }
}
