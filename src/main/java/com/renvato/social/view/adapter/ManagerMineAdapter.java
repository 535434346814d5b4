/*
 * Binds each contest entry into a card whose look depends on a mode number that setData stores in
 * `type`. Mode 3 shows a result or cancellation view, mode 2 shows a read-only layout, and any
 * other value (the default 0 included) shows an editable row with the two edit buttons. `convert`
 * first fills the texts shared by all modes, such as the limit, the league icon and a nested
 * horizontal list of the lineup. It then toggles visibility, background and time colour for the
 * current mode. Rows are recycled, so every branch sets the visibility of the views it depends on.
 */
package com.renvato.social.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

/**
 * 功能: 我的赛事
 */

public class ManagerMineAdapter extends BaseQuickAdapter<ManagerMineDataBean.DataBean,BaseViewHolder> {

    private TextView mMatchName;
    /**
     * Points at the lineup list of the row bound most recently; it is reassigned on every bind.
     */
    private RecyclerView mUserRv;
    /**
     * Scratch value for the current bind: the limit text shown after the slash.
     */
    private String upperPeople;
    /**
     * Display mode set through setData; it starts at 0, which takes the editable branch in
     * `convert`.
     */
    private int type;
    /**
     * Scratch league label for the current bind, "CBA" or "NBA".
     */
    private String name;
    /**
     * Text colours of the time field as inflated from the layout, taken on the first bind.
     */
    private ColorStateList mTimeColor;

    /**
     * The base adapter inflates layoutResId for each row; data may be null.
     */
    public ManagerMineAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerMineDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerMineDataBean.DataBean item) {
        mUserRv = helper.getView(R.id.user_rv);
        // Captured on the very first bind, before any branch recolours the time view, so it holds
        // the layout's own colours that the non-3 modes restore later.
        if (mTimeColor == null) {
            mTimeColor = ((TextView) helper.getView(R.id.time)).getTextColors();
        }
        // Child clicks on both edit views are reported through the base adapter's item-child-click
        // listener, even in modes where the views are hidden.
        helper.addOnClickListener(R.id.xiugai_zhen);
        helper.addOnClickListener(R.id.xiugai_time);

        // 10000 means no limit, so 10000 shows "无限" and 8 shows "8".
        if (item.upperPeople == 10000) {
            upperPeople = "无限";
        } else {
            upperPeople = item.upperPeople + "";
        }
        // Only league "5" gets the CBA icon and label; any other value, null or empty included,
        // falls back to NBA.
        if (!TextUtils.isEmpty(item.league) && item.league.equals("5")) {
            helper.setImageResource(R.id.match_type, R.drawable.cba_icon);
            name="CBA";
        }else {
            helper.setImageResource(R.id.match_type, R.drawable.nba_icon);
            name="NBA";
        }
        com.renvato.social.utils.TextUtils.setTextType((TextView) helper.getView(R.id.match_content),mContext);
        com.renvato.social.utils.TextUtils.setTextType((TextView) helper.getView(R.id.match_name),mContext);

        // A fresh horizontal layout manager and UserAdapter are made on every bind, so a recycled
        // row always shows this item's lineup rather than the previous one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserRv.setLayoutManager(linearLayoutManager);
        mUserRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        UserAdapter userAdapter = new UserAdapter(R.layout.user_item, item.lineup);
        mUserRv.setAdapter(userAdapter);

        // For playType "2" the counts read "joinUser/不限" and persen_ok is shown. Otherwise
        // upperPeople is used and persen_ok is hidden, so joinUser 5 with upperPeople 10000 reads
        // "5/无限".
        if (!TextUtils.isEmpty(item.playType) && item.playType.equals("2")){
            // The card time uses TimeCalc format 2 while user_time_ed uses format 0. An empty
            // energy value shows "暂无奖励".
            helper.setText(R.id.time, TimeCalc.strZoDate(item.OpeningTime,2))
                    .setText(R.id.match_content,item.name)
                    .setGone(R.id.persen_ok,true)
                    .setText(R.id.num_persen,item.peopleNumber + "人制")
                    .setText(R.id.match_name, name)
                    .setText(R.id.user_person, item.joinUser + "/不限")
                    .setText(R.id.user_num_ed, item.joinUser + "/不限")
                    .setText(R.id.card_content,item.rewardMsg)
                    .setText(R.id.card_person,item.joinUser + "/不限")
                    .setText(R.id.card_isopen,"")
                    .setText(R.id.card_juan, "参赛卷x" + item.TicketsNumber)
                    .setText(R.id.need_coupons, "参赛卷x" + item.TicketsNumber)
                    .setText(R.id.card_stuates,"已参赛1/1")
                    .setText(R.id.user_pingfen, "阵容评分：" + item.allScore)
                    .setText(R.id.user_juan_ed, "排名：" + item.ranking + "/" + item.joinUser)
                    .setText(R.id.match_ward_enery, TextUtils.isEmpty(item.energy)?"暂无奖励":item.energy)
                    .setText(R.id.user_time_ed, TimeCalc.strZoDate(item.OpeningTime,0))
                    .setText(R.id.is_cansai,"已参赛1/1");

        }else {

            helper.setText(R.id.time, TimeCalc.strZoDate(item.OpeningTime,2))
                    .setText(R.id.match_content,item.name)
                    .setGone(R.id.persen_ok,false)
                    .setText(R.id.num_persen,item.peopleNumber + "人制")
                    .setText(R.id.match_name, name)
                    .setText(R.id.card_content,item.rewardMsg)
                    .setText(R.id.card_person,item.joinUser + "/" + upperPeople)
                    .setText(R.id.card_isopen,"")
                    .setText(R.id.card_juan, "参赛卷x" + item.TicketsNumber)
                    .setText(R.id.need_coupons, "参赛卷x" + item.TicketsNumber)
                    .setText(R.id.card_stuates,"已参赛1/1")
                    .setText(R.id.user_person, item.joinUser + "/" + upperPeople)
                    .setText(R.id.user_num_ed, item.joinUser + "/" + upperPeople)
                    .setText(R.id.user_pingfen, "阵容评分：" + item.allScore)
                    .setText(R.id.user_juan_ed, "排名：" + item.ranking + "/" + item.joinUser)
                    .setText(R.id.match_ward_enery, TextUtils.isEmpty(item.energy)?"暂无奖励":item.energy)
                    .setText(R.id.user_time_ed, TimeCalc.strZoDate(item.OpeningTime,0))
                    .setText(R.id.is_cansai,"已参赛1/1");
        }

        // Entries with type "1" show the is_must_icon marker; all others hide it.
        if (!TextUtils.isEmpty(item.type) && item.type.equals("1")){
            helper.setGone(R.id.is_must_icon,true);
        }else {
            helper.setGone(R.id.is_must_icon,false);
        }
        // Mode 3 hides the edit buttons and bottom bar and shows content_ll and title_rl; the
        // status checks below then pick the result view.
        if (type==3){

            helper.setGone(R.id.xiugai_zhen, false)
                    .setGone(R.id.content_ll, true)
                    .setGone(R.id.match_bottom, false)
                    .setGone(R.id.xiugai_time, false)
                    .setGone(R.id.view, false)
                    .setGone(R.id.title_rl, true)
                    .setGone(R.id.no_start, false);

            if (!TextUtils.isEmpty(item.playType) && item.playType.equals("2")){
                helper
                    .setText(R.id.user_person, item.joinUser + "/不限")
                    .setText(R.id.user_num_ed, item.joinUser + "/不限")
                    .setText(R.id.user_juan_ed, "排名：" + item.ranking + "/" + item.joinUser);
            }

            // item.status is dereferenced directly, so it must be non-null in mode 3; status "4"
            // is the cancelled case.
            if (item.status.equals("4")) {
                helper.setBackgroundRes(R.id.manager_item, R.drawable.manager_ed_bg);
                helper.setGone(R.id.user_hand, false)
                        .setGone(R.id.ed_ll, true)
                        .setGone(R.id.ing_ll, false);
                // In the cancelled case the time slot shows "赛事取消" in dark grey, the reward text
                // becomes "参赛卷返回", the rank text becomes "成员未满" and the score is hidden.
                helper.setText(R.id.time, "赛事取消")
                        .setGone(R.id.match_ward_icon, false)
                        .setGone(R.id.match_ward_enery, true)
                        .setText(R.id.match_ward_enery, "参赛卷返回")
                        .setText(R.id.user_juan_ed, "成员未满").setGone(R.id.time, true)
                        .setGone(R.id.user_pingfen, false)
                        .setTextColor(R.id.time, Color.argb(255, 40, 40, 40));

            } else {

                // The reward view is used only when both energy and rewardType2 are non-empty.
                // Type "1" shows the energy icon, type "2" shows only the text and type "3" shows
                // the special-ticket icon. Other values change no visibility here.
                if (!TextUtils.isEmpty(item.energy) && !TextUtils.isEmpty(item.rewardType2)) {

                    switch (item.rewardType2){
                        case "1": //1能量
                            helper.setGone(R.id.match_ward_icon, true).setGone(R.id.match_ward_enery, true);
                            helper.setImageResource(R.id.match_ward_icon, R.drawable.enery_ranking);
                            break;
                        case "2": //2参赛券
                            helper.setGone(R.id.match_ward_icon, false)
                                    .setGone(R.id.match_ward_enery, true);
                            break;
                        case "3": //3特殊卷
                            helper.setGone(R.id.match_ward_icon, true);
                            helper.setImageResource(R.id.match_ward_icon, R.drawable.juan_label);
                            break;
                    }

                // Red "获得奖励" replaces the time text when a reward is shown.
                helper.setText(R.id.time, "获得奖励")
                    .setGone(R.id.time, true)
                    .setTextColor(R.id.time, Color.argb(255, 189, 0, 0));

                } else {
                    // Without a reward the time is hidden and the energy text stays visible. It
                    // holds "暂无奖励" when energy is empty, or the energy text when only rewardType2
                    // is missing.
                    helper.setGone(R.id.time, false).setGone(R.id.match_ward_icon, false).setGone(R.id.match_ward_enery, true);
                }

                // Both non-cancelled paths share the finished background, show ed_ll and the
                // score, and hide the progress row.
                helper.setBackgroundRes(R.id.manager_item, R.drawable.manager_ed_bg);
                helper.setGone(R.id.user_hand, false)
                        .setGone(R.id.ed_ll, true)
                        .setGone(R.id.ing_ll, false)
                        .setGone(R.id.user_pingfen, true);
            }

        }else {
            // Mode 2 shows the bottom bar and the divider view, and hides the title, the edit
            // buttons and the type row.
            if (type==2){

                helper.setBackgroundRes(R.id.manager_item, R.drawable.manager_ed_bg);
                helper.setGone(R.id.user_hand, false)
                        .setGone(R.id.xiugai_zhen, false)
                        .setGone(R.id.match_bottom, true)
                        .setGone(R.id.view, true)
                        .setGone(R.id.match_type_ll, false)
                        .setGone(R.id.content_ll, true)
                        .setGone(R.id.title_rl,false)
                        .setGone(R.id.xiugai_time, false)
                        .setGone(R.id.no_start, false);
                // item.league must be non-null here. Unlike the check near the top, only "1" maps
                // to the NBA image and every other value shows the CBA one.
                if (item.league.equals("1")){
                    helper.setImageResource(R.id.nba_or_cba,R.drawable.nba_icon_manager);
                }else {
                    helper.setImageResource(R.id.nba_or_cba,R.drawable.cba_choose);
                }
            }else {

                // Any mode other than 2 or 3 shows the editable layout: both edit views, the
                // avatar, the type row and no_start.
                helper.setBackgroundRes(R.id.manager_item, R.drawable.manager_item_bg);
                helper.setGone(R.id.xiugai_zhen, true).setGone(R.id.match_type_ll, true)
                        .setGone(R.id.user_hand, true)
                        .setGone(R.id.content_ll, false)
                        .setGone(R.id.view,false)
                        .setGone(R.id.match_bottom,false)
                        .setGone(R.id.xiugai_time,true)
                        .setGone(R.id.title_rl,false)
                        .setGone(R.id.no_start, true);
            }
            // Shared by every non-3 mode. The reward views are hidden and the time colour is reset
            // to mTimeColor, because a recycled row may still carry the grey or red set in mode 3.
            helper.setGone(R.id.ed_ll, false)
                    .setGone(R.id.ing_ll, true)
                    .setGone(R.id.time, true)
                    .setGone(R.id.match_ward_icon,false)
                    .setGone(R.id.match_ward_enery, false);
            ((TextView) helper.getView(R.id.time)).setTextColor(mTimeColor);
        }
    }

    /**
     * Stores the mode and rebinds every visible row so the new layout applies at once.
     */
    public void setData(int type) {
        this.type=type;
        notifyDataSetChanged();
    }
}
