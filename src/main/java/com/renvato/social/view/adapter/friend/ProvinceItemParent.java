/*
 * Binds a team header row in the tree list and builds its member rows. The children come from the
 * team's member list, one CountyItemParent each. The header's state text switches between a
 * collapse label and a member count, depending on whether the group is expanded.
 */
package com.renvato.social.view.adapter.friend;

import android.graphics.Color;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.renvato.social.MyApp;
import com.renvato.social.R;
import com.renvato.social.model.match.GfMatchTeamBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ProvinceItemParent extends TreeItemGroup<GfMatchTeamBean.TeamListBean> {

    @Override
    public List<TreeItem> initChildList(GfMatchTeamBean.TeamListBean data) {

        // Each member becomes a CountyItemParent with this group as its parent, and
        // managementUserId is passed along to the factory.
        return ItemHelperFactory.createTreeItemList(data.teamMember, CountyItemParent.class, this, data.managementUserId);

    }

    @Override
    public int initLayoutId() {
        return R.layout.officical_person_content;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.official_team_name, data.name);
        ImageLoadUtils.loadImageRound(MyApp.getContext(), data.teamemblem, holder.getImageView(R.id.team_hand), R.drawable.icon_hand_login);
        holder.setText(R.id.official_team_address, data.siteCode);
        // isExpand is read at bind time, so the label changes only when the row is rebound. For
        // example, a collapsed team with 5 members reads "5人参加" in dark red.
        if (isExpand()) {
            holder.setText(R.id.person_state, "收起");
            holder.setTextColor(R.id.person_state, Color.GRAY);
        } else {
            holder.setText(R.id.person_state, data.teamMember.size() + "人参加");
            holder.setTextColor(R.id.person_state, Color.argb(255, 186, 0, 0));
        }
    }
}
