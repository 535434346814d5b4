/*
 * Binds one team member row of a tree list and opens that member's profile on click.
 * onBindViewHolder fills in the name, height, weight, skill, position and avatar, and stores the
 * member's userId in the id field. onClick reads that field, so it depends on the row having been
 * bound first. The captain suffix is added when the userId equals getId(), which is inherited from
 * TreeItem.
 */
package com.renvato.social.view.adapter.friend;

import android.content.Context;
import android.content.Intent;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.renvato.social.MyApp;
import com.renvato.social.R;
import com.renvato.social.model.match.GfMatchTeamBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.MyDataActivity;

public class CountyItemParent extends TreeItem<GfMatchTeamBean.TeamListBean.TeamMemberBean> {

    /**
     * Set on each bind, and stays 0 until the row is first bound.
     */
    private int id;

    @Override
    public int initLayoutId() {
        return R.layout.officical_person_boller_content;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        id = getData().userId;
        int teamHandId = getId();
        if (id == teamHandId) {
            holder.setText(R.id.official_boller_name, getData().nickname + "   ( 队长 )");
        } else {
            holder.setText(R.id.official_boller_name, getData().nickname);
        }
        // The literal string "null" counts as unset. A null height or weight makes equals throw,
        // and the catch then shows the placeholder for both fields, even one that held a value.
        try {
            if (getData().height.equals("null")) {
                holder.setText(R.id.teamer_height, "未设置");
            } else {
                holder.setText(R.id.teamer_height, getData().height + "cm");
            }

            if (getData().weight.equals("null")) {
                holder.setText(R.id.teamer_weight, "未设置");
            } else {
                holder.setText(R.id.teamer_weight, getData().weight + "kg");
            }
        } catch (Exception e) {
            holder.setText(R.id.teamer_height, "未设置");
            holder.setText(R.id.teamer_weight, "未设置");
        }

        holder.setText(R.id.teamer_jishu, getData().duanwei);
        // Only seat is checked for null; duanwei is passed to setText as it is.
        if (getData().seat == null) {
            holder.setText(R.id.official_boller_way, "未设置");
        } else {
            holder.setText(R.id.official_boller_way, getData().seat);
        }
        ImageLoadUtils.loadImageRound(MyApp.getContext(), getData().portrait, holder.getImageView(R.id.teamer_hand), R.drawable.icon_hand_login);

    }

    @Override
    public void onClick(ViewHolder viewHolder, Context context) {
        // Nothing starts when the user is not logged in.
        if (MyUtil.isLogin(context)) {
            // The profile screen receives the member id as a String under "friendId".
            String friendUserId = String.valueOf(id);
            Intent intent = new Intent(context, MyDataActivity.class);
            intent.putExtra("friendId", friendUserId);
            context.startActivity(intent);
        }
    }
}
