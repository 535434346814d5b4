/*
 * Binds a schedule list with two row kinds: official matches, shown against one team, and casual
 * matches, shown against one user. The constructor maps each DataBean item type to its layout.
 * setData stores the shared team and user that every row reads. convert fills each row from the
 * item's own name and start time plus those shared beans, and it reads team or user fields without
 * a null check, so setData must be called before the list binds.
 */
package com.renvato.social.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.MatchSchedulBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class PSAdapter extends BaseMultiItemQuickAdapter<MatchSchedulBean.DataBean, BaseViewHolder> {
    public PSAdapter(List<MatchSchedulBean.DataBean> data) {
        super(data);
        addItemType(MatchSchedulBean.DataBean.GFMATCH, R.layout.present_schedule_item);
        addItemType(MatchSchedulBean.DataBean.FREEDMATCH, R.layout.present_freed_item);
    }

    /**
     * Shared by all rows: every official-match row shows this team and every casual-match row
     * shows this user, whatever the item.
     */
    private MatchSchedulBean.TeamBean team;
    private MatchSchedulBean.UserBean user;

    @Override
    protected void convert(BaseViewHolder helper, MatchSchedulBean.DataBean dayBean) {
        switch (helper.getItemViewType()) {
            case MatchSchedulBean.DataBean.GFMATCH:
                String position;
                // An empty home position shows the placeholder text, so the position field never
                // renders blank.
                if (TextUtils.isEmpty(team.homeposition)) {
                    position = "未设置";
                } else {
                    position = team.homeposition;
                }
                helper.setText(R.id.team_title, dayBean.name)
                        .setText(R.id.team_time, dayBean.startTime)
                        .setText(R.id.team_name, team.name)
                        .setText(R.id.team_weizhi, position);
                ImageLoadUtils.loadImageRound(mContext, team.teamemblem, (ImageView) helper.getView(R.id.team_emblem), R.drawable.enmuble);
                // Registers the detail view for the adapter's child-click callback, where the
                // hosting screen handles the tap.
                helper.addOnClickListener(R.id.team_detaily);
                break;

            case MatchSchedulBean.DataBean.FREEDMATCH:
                String weight;
                // Units are added only to present values: weight "70" becomes "70kg", while an
                // empty value shows the placeholder with no unit.
                if (TextUtils.isEmpty(user.weight)) {
                    weight = "未设置";
                } else {
                    weight = user.weight + "kg";
                }

                String height;
                if (TextUtils.isEmpty(user.height)) {
                    height = "未设置";
                } else {
                    height = user.height + "cm";
                }

                helper.setText(R.id.user_title, dayBean.name)
                        .setText(R.id.user_time, dayBean.startTime)
                        .setText(R.id.user_name, user.nickname)
                        .setText(R.id.user_weizhi, user.seat)
                        .setText(R.id.user_weight, "体重:" + weight)
                        .setText(R.id.user_height, "身高:" + height);
                ImageLoadUtils.loadImageRound(mContext, user.portrait, (ImageView) helper.getView(R.id.user_hand), R.drawable.icon_hand_login);
                helper.addOnClickListener(R.id.user_detaily);
                break;
        }
    }

    /**
     * Replaces both shared beans without refreshing, so rows already on screen keep the old values
     * until they are rebound.
     */
    public void setData(MatchSchedulBean.TeamBean team, MatchSchedulBean.UserBean user) {
        this.team = team;
        this.user = user;
    }
}
