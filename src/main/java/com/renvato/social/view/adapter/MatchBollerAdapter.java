/*
 * Lists players from a list handed in through setData, all rows using one layout. Each row shows
 * nickname, avatar, position, level, weight and height, with "未设置" for missing values. Tapping a
 * row opens MyDataActivity for that user, passing the user id as a string under "friendId". The
 * list stays empty until setData is called.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.boller.MatchBollBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.MyDataActivity;

import java.util.List;

public class MatchBollerAdapter extends RecyclerView.Adapter<MatchBollerAdapter.MatchBollerViewHolder> {
    /**
     * Holds the holder created most recently; it is only returned from onCreateViewHolder.
     */
    private MatchBollerViewHolder mbvh;
    private static final int TEAM_PK = 0;
    private static final int BOLLER_NAME = 1;
    /**
     * Null until setData, which getItemCount treats as zero rows.
     */
    private List<MatchBollBean.UserListBean> data;
    private Context context;

    public MatchBollerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MatchBollerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since the RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_boller_item,parent,false);
         mbvh = new MatchBollerViewHolder(view);
        return mbvh;
    }


    @Override
    public void onBindViewHolder(MatchBollerViewHolder holder, final int position) {

                holder.mBollerTeamName.setText(data.get(position).nickname);
                // Falls back to icon_hand_login when the portrait cannot be shown.
                ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mBollerHand, R.drawable.icon_hand_login);
                holder.mBollerTeamWeiZhi.setText(data.get(position).seat);

                if (data.get(position).dengji != null) {
                    holder.mBollerTeamSkill.setText(data.get(position).dengji);

                } else {
                    holder.mBollerTeamSkill.setText("未设置");
                }
                // Both a real null and the literal string "null" count as unset.
                if (data.get(position).weight != null && !data.get(position).weight.equals("null")) {
                    String weight = data.get(position).weight;
                    // Keeps the part before the decimal point, e.g. "72.5" shows "72kg" and "105.5"
                    // shows "105kg".
                    int dot = weight.indexOf('.');
                    String substring = dot >= 0 ? weight.substring(0, dot) : weight;
                    holder.mBollerTeamWeight.setText(substring + "kg");
                } else {
                    holder.mBollerTeamWeight.setText("未设置");
                }
                if (data.get(position).height != null && !data.get(position).height.equals("null")) {
                    String height = data.get(position).height;
                    // Keeps the first three characters, so "180.5" shows "180cm" and "175" shows
                    // "175cm". The value needs at least three characters, or substring throws
                    // StringIndexOutOfBoundsException.
                    String substring = height.substring(0, 3);
                    holder.mBollerTeamHeight.setText(substring + "cm");
                } else {
                    holder.mBollerTeamHeight.setText("未设置");
                }

                // A new listener is set on each bind, replacing the one left by the row's previous
                // item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // userId is converted with String.valueOf because the receiving activity
                        // reads "friendId" as a string extra.
                        String friendId = String.valueOf(data.get(position).userId);
                        Intent intent = new Intent(context, MyDataActivity.class);
                        intent.putExtra("friendId", friendId);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Replaces the list reference and rebinds every row; passing null empties the list.
     */
    public void setData(List<MatchBollBean.UserListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the six child views once per inflated row so binds avoid repeated findViewById
     * calls.
     */
    class MatchBollerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mBollerHand;
        private final TextView mBollerTeamName;
        private final TextView mBollerTeamWeiZhi;
        private final TextView mBollerTeamWeight;
        private final TextView mBollerTeamHeight;
        private final TextView mBollerTeamSkill;

        public MatchBollerViewHolder(View itemView) {
            super(itemView);
            mBollerHand = (ImageView) itemView.findViewById(R.id.boller_hand);
            mBollerTeamName = (TextView) itemView.findViewById(R.id.boller_team_name);
            mBollerTeamWeiZhi = (TextView) itemView.findViewById(R.id.boller_weizhi);
            mBollerTeamWeight = (TextView) itemView.findViewById(R.id.boller_weight);
            mBollerTeamHeight = (TextView) itemView.findViewById(R.id.boller_height);
            mBollerTeamSkill = (TextView) itemView.findViewById(R.id.boller_skill);
        }
    }
}
