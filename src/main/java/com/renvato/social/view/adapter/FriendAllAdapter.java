/*
 * Lists users as rows with avatar, nickname, area and a follow toggle. onBindViewHolder fills each
 * row from a CityFriendBean.BallFriendBean and wires two listeners. The toggle sends a request
 * through LikeFriendImple and at once flips both the button and the item's shifoguanz field. A row
 * click opens MyDataActivity for that user. The request's reply comes back through likeResult,
 * which only shows a toast. setData must be called before any rows appear, because getItemCount
 * returns 0 while the list is null.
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
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;

import java.util.List;

public class FriendAllAdapter extends RecyclerView.Adapter<FriendAllAdapter.FriendAllViewHolder> implements LikeResult {
    private Context context;
    /**
     * Only the last holder created; each onCreateViewHolder call replaces it.
     */
    private FriendAllViewHolder favh;
    private List<CityFriendBean.BallFriendBean> data;
    private String userId;
    /**
     * Created with this adapter as its LikeResult, so reply messages from follow requests are
     * delivered to likeResult.
     */
    private LikeFriendImple likeFriendImple;


    public FriendAllAdapter(Context context) {
        // Uses the constructor argument directly, because the context field is assigned only on
        // the next line.
        likeFriendImple = new LikeFriendImple(context,this);
        this.context=context;
    }

    @Override
    public FriendAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.friend_all_item, parent, false);
        favh = new FriendAllViewHolder(view);
        return favh;
    }

    @Override
    public void onBindViewHolder(final FriendAllViewHolder holder, final int position) {
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mAllFriendIcon, R.drawable.icon_hand_login);
        holder.mAllFriendName.setText(data.get(position).nickname);
        // The literal string "null" from the data shows the "not set" text; any other value is
        // shown as-is.
        if(data.get(position).movementarea.equals("null")){
            holder.mAllFriendAddress.setText("未设置");
        }else{
            holder.mAllFriendAddress.setText(data.get(position).movementarea);
        }
        // "2" marks the user as followed (grey "followed" text). Any other value, including null,
        // shows the red follow label.
        if ("2".equals(data.get(position).shifoguanz)) {
            holder.mAllFriendBt.setChecked(true);
            holder.mAllFriendBt.setText("已关注");
            holder.mAllFriendBt.setTextColor(Color.GRAY);
        } else {
            holder.mAllFriendBt.setChecked(false);
            holder.mAllFriendBt.setText("关注");
            holder.mAllFriendBt.setTextColor(Color.argb(255, 189, 0, 0));
        }
        holder.mAllFriendBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out before the UI changes, and the toggle below does not wait
                // for likeResult, so the button flips whatever the server answers.
                likeFriendImple.likeFriend("http://www.app-host.example/MySocket/ClanWarController/gaunzhuyonghu?",data.get(position).userId, userId);
                // The new state comes from the button's current label. The item's shifoguanz is
                // updated to match, so a rebind shows the same state.
                if (holder.mAllFriendBt.getText().toString().equals("关注")) {
                    data.get(position).shifoguanz = "2";
                    holder.mAllFriendBt.setChecked(true);
                    holder.mAllFriendBt.setText("已关注");
                    holder.mAllFriendBt.setTextColor(Color.GRAY);
                } else {
                    // Null is not "2", so the bind check above draws this item as not followed on
                    // its next rebind.
                    data.get(position).shifoguanz = null;
                    holder.mAllFriendBt.setChecked(false);
                    holder.mAllFriendBt.setText("关注");
                    holder.mAllFriendBt.setTextColor(Color.argb(255, 189, 0, 0));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's userId goes through String.valueOf and is passed as the "friendId"
                // extra to MyDataActivity.
                String friendId = String.valueOf(data.get(position).userId);
                Intent intent = new Intent(context,MyDataActivity.class);
                intent.putExtra("friendId",friendId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the list reference and the requester's user id, which is sent with every follow
     * request, then redraws all rows.
     */
    public void setData(List<CityFriendBean.BallFriendBean> data, String userId) {
        this.data = data;
        this.userId = userId;
        notifyDataSetChanged();
    }

    @Override
    public void likeResult(String msg) {
        // The reply text is shown as a toast; no row state changes here.
        MyToast.showMsg(context,msg);
    }

    class FriendAllViewHolder extends RecyclerView.ViewHolder {
        private   ImageView mAllFriendIcon;
        private   TextView mAllFriendName;
        private  TextView mAllFriendAddress;
        private RadioButton mAllFriendBt;

        public FriendAllViewHolder(View itemView) {
            super(itemView);
            mAllFriendIcon = (ImageView) itemView.findViewById(R.id.all_friend_icon);
            mAllFriendName = (TextView) itemView.findViewById(R.id.all_friend_name);
            mAllFriendAddress = (TextView) itemView.findViewById(R.id.all_friend_address);
            mAllFriendBt = (RadioButton) itemView.findViewById(R.id.all_friend_bt);

        }
    }
}
