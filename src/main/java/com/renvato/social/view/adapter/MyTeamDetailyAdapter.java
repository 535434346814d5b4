/*
 * Binds one team member per row of a team detail list, showing nickname, position, height, weight,
 * a round portrait and a role badge. convert builds the height and weight labels, falling back to
 * the "未设置" (not set) label when the value is empty or the literal string "null". It picks the
 * captain badge when the member's userId equals the management user id given to the constructor.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 球队详情
 */

public class MyTeamDetailyAdapter extends BaseQuickAdapter<TeamDetailyBean.UserListBean, BaseViewHolder> {

    /**
     * Scratch label strings that convert overwrites before setting them on the row, so nothing
     * carries over from one row to the next.
     */
    private String heigh;
    private String weigh;
    private String hand;
    /**
     * User id of the team's manager; the row whose userId matches gets the "队长" (captain) label on
     * the team_label background, and every other row gets "成员" (member).
     */
    private int manageUserId;

    public MyTeamDetailyAdapter(@LayoutRes int layoutResId, @Nullable List<TeamDetailyBean.UserListBean> data,
                                int managementUserId) {
        super(layoutResId, data);
        this.manageUserId = managementUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDetailyBean.UserListBean item) {
        // e.g. height "180" gives "身高：180cm", while null, "" or "null" give "身高：未设置".
        if (!TextUtils.isEmpty(item.height) && !item.height.equals("null")) {
            heigh = "身高：" + item.height + "cm";
        } else {
            heigh = "身高：未设置";
        }
        if (!TextUtils.isEmpty(item.weight) && !item.weight.equals("null")) {
            weigh = "体重：" + item.weight + "kg";
        } else {
            weigh = "体重：未设置";
        }
        if (manageUserId == item.userId) {
            hand = "队长";
            helper.setBackgroundRes(R.id.team_detaily_teamhand, R.drawable.team_label);
        } else {
            hand = "成员";
            helper.setBackgroundRes(R.id.team_detaily_teamhand, R.drawable.changyuan_label);
        }

        helper.setText(R.id.team_detaily_name, item.nickname)
                .setText(R.id.team_detaily_weizhi, item.seat)
                .setText(R.id.team_detaily_height, heigh)
                .setText(R.id.team_detaily_weight, weigh)
                .setText(R.id.team_detaily_teamhand,hand);

        ImageLoadUtils.loadImageRound(mContext, item.portrait,
                (ImageView) helper.getView(R.id.team_detaily_emblem),
                R.drawable.icon_hand_login);
    }
}
