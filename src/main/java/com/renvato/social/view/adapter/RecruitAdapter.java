/*
 * Renders players without a team from BollersBean, one row each. Every row turns height, weight,
 * seat, activity area and introduction into display text, then shows the name, avatar and an
 * invite button. The two strings passed to the constructor decide whether the invite button is
 * shown and what it says. Its clicks reach the host through BaseQuickAdapter's child-click
 * listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class RecruitAdapter extends BaseQuickAdapter<BollersBean.NotTeamUserListBean, BaseViewHolder> {


    /**
     * These fields are scratch space for convert. They are rewritten on every bind before use, so
     * nothing carries over between rows.
     */
    private String seat;
    private String movementarea;
    private String synopsis;

    private String height;
    private String weight;

    private String teamHand;
    private String isTeam;

  public RecruitAdapter(@LayoutRes int layoutResId, @Nullable List<BollersBean.NotTeamUserListBean> data,String teamHand,String isTeam) {
        super(layoutResId, data);
        this.teamHand=teamHand;
        this.isTeam=isTeam;
    }

    @Override
    protected void convert(BaseViewHolder helper, BollersBean.NotTeamUserListBean item) {
        // A field is shown only when it is non-empty and not the literal text "null". A height of
        // 180 becomes a labelled 180cm text. Weight, seat, area and introduction also reject the
        // not-set text itself, so an item that already holds it simply ends up with that text.
        if (!TextUtils.isEmpty(item.height)&&!item.height.equals("null"))height ="身高:"+item.height+"cm";
        else height = "未设置";

        if (!TextUtils.isEmpty(item.weight)&&!item.weight.equals("null")&&!item.weight.equals("未设置"))weight ="体重:"+item.weight+"kg";
        else weight = "未设置";

        if (!TextUtils.isEmpty(item.seat)&&!item.seat.equals("null")&&!item.seat.equals("未设置"))seat = item.seat;
        else seat = "未设置";

        if (!TextUtils.isEmpty(item.movementarea)&&!item.movementarea.equals("null")&&!item.movementarea.equals("未设置"))movementarea = item.movementarea;
        else movementarea = "未设置";

        if (!TextUtils.isEmpty(item.synopsis)&&!item.synopsis.equals("null")&&!item.synopsis.equals("未设置"))synopsis = item.synopsis;
        else synopsis = "未设置";

        helper.setText(R.id.boller_hand_name, item.nickname).setText(R.id.baller_weizhi, seat).setText(R.id.baller_height, height)
                .setText(R.id.baller_weight, weight).setText(R.id.all_boller_way, "擅长位置：" + seat).setText(R.id.boller_sport_way, "活动区域：" + movementarea).setText(R.id.boller_subtrib, synopsis);

        ImageLoadUtils.loadImageRound(mContext, item.portrait, ((ImageView) helper.getView(R.id.boller_hand_icon)), R.drawable.icon_hand_login);


       // The button is kept only when isTeam is "2". If teamHand is also "2", its label shows
       // whether this player is already invited (yaoqing equal to "2") or can be invited. Any
       // other isTeam value hides the button. equals is called on isTeam and teamHand, so both
       // must be non-null.
       if (isTeam.equals("2")){
           if (teamHand.equals("2")){
               if (!TextUtils.isEmpty(item.yaoqing)&&item.yaoqing.equals("2"))helper.setText(R.id.boller_invite,"已邀请");
               else helper.setText(R.id.boller_invite,"邀请球员");
           }
       }else helper.setGone(R.id.boller_invite,false);

        // The child-click id is added for every row, including rows where the button is hidden.
        helper.addOnClickListener(R.id.boller_invite);

    }
}
