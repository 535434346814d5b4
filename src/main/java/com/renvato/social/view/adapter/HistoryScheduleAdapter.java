/*
 * Binds past-match history rows in two layouts: official matches show the team's name, position
 * and emblem, and free matches show the player's profile and portrait. Every row shares the team
 * and user that setData supplies. setData must run before binding, because convert reads their
 * fields directly. Each row takes its title and start time from the item and its statistics from
 * item.data, and shows "0" for each missing statistic.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.HistoryScheduleBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class HistoryScheduleAdapter extends BaseMultiItemQuickAdapter<HistoryScheduleBean.DataBeanX,BaseViewHolder> {
    /**
     * Shared by every official-match row and set through setData.
     */
    private HistoryScheduleBean.TeamBean team;
    /**
     * Shared by every free-match row and set through setData.
     */
    private HistoryScheduleBean.UserBean user;

    /**
     * The context argument is not stored; image loading uses the base adapter's mContext.
     */
    public HistoryScheduleAdapter( List<HistoryScheduleBean.DataBeanX> data,Context context) {
        super(data);
        // The item type chooses the layout: official matches use history_schedule_item and free
        // matches use history_freed_schedule_item.
        addItemType(HistoryScheduleBean.DataBeanX.GFMATCH, R.layout.history_schedule_item);
        addItemType(HistoryScheduleBean.DataBeanX.FREEDMATCH, R.layout.history_freed_schedule_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryScheduleBean.DataBeanX item) {
        // The view type comes from the item type registered in the constructor, so each case
        // touches only ids from its own layout.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case HistoryScheduleBean.DataBeanX.GFMATCH:
                // With item.data null, every statistic shows "0"; otherwise each empty string
                // falls back to "0", so a shenglv of "" shows "0" and "60" shows "60".
                if (item.data != null) {
                    helper.setText(R.id.history_title, item.name)
                            .setText(R.id.history_time, item.startTime)
                            .setText(R.id.history_name, team.name)
                            .setText(R.id.history_weizhi, team.homeposition)
                            .setText(R.id.history_changci, TextUtils.isEmpty(item.data.zongchangci) ? "0" : item.data.zongchangci)
                            .setText(R.id.history_shenglv, TextUtils.isEmpty(item.data.shenglv) ? "0" : item.data.shenglv)
                            .setText(R.id.history_defen, TextUtils.isEmpty(item.data.zongdefen) ? "0" : item.data.zongdefen)
                            .setText(R.id.history_shifen, TextUtils.isEmpty(item.data.zongshifen) ? "0" : item.data.zongshifen);
                } else {
                    helper.setText(R.id.history_title, item.name)
                            .setText(R.id.history_time, item.startTime)
                            .setText(R.id.history_name, team.name)
                            .setText(R.id.history_weizhi, team.homeposition)
                            .setText(R.id.history_changci, "0")
                            .setText(R.id.history_shenglv, "0")
                            .setText(R.id.history_defen, "0")
                            .setText(R.id.history_shifen, "0");
                }
                // The team emblem loads into history_emblem, with the emblem placeholder until it
                // arrives.
                ImageLoadUtils.loadImageRound(mContext,team.teamemblem, (ImageView) helper.getView(R.id.history_emblem),R.drawable.enmuble);
                break;
            case HistoryScheduleBean.DataBeanX.FREEDMATCH:
                String height;
                String weight;
                // Weight and height come from the shared user on every free-match bind, so all
                // free-match rows show the same body data: "70" becomes "体重:70kg" and an empty
                // value becomes "体重:未设置".
                if (TextUtils.isEmpty(user.weight)){
                    weight = "未设置";
                }else {
                    weight = user.weight + "kg";
                }
                if (TextUtils.isEmpty(user.height)){
                    height = "未设置";
                }else {
                    height = user.height + "cm";
                }
                // Free matches add MVP, rebound and assist totals to the statistics shown for
                // official matches.
                if (item.data != null) {
                    helper.setText(R.id.history_title, item.name)
                            .setText(R.id.history_time, item.startTime)
                            .setText(R.id.history_name, user.nickname)
                            .setText(R.id.history_weizhi, user.seat)
                            .setText(R.id.history_weight, "体重:" + weight)
                            .setText(R.id.history_height, "身高:" + height)
                            .setText(R.id.history_changci, TextUtils.isEmpty(item.data.zongchangci) ? "0" : item.data.zongchangci)
                            .setText(R.id.history_shenglv, TextUtils.isEmpty(item.data.shenglv) ? "0" : item.data.shenglv)
                            .setText(R.id.history_mvp, TextUtils.isEmpty(item.data.mvp) ? "0" : item.data.mvp)
                            .setText(R.id.history_defen, TextUtils.isEmpty(item.data.zongdefen) ? "0" : item.data.zongdefen)
                            .setText(R.id.history_lanban, TextUtils.isEmpty(item.data.zonglanban) ? "0" : item.data.zonglanban)
                            .setText(R.id.history_zhugong, TextUtils.isEmpty(item.data.zongzhugong) ? "0" : item.data.zongzhugong);
                } else {
                    helper.setText(R.id.history_title, item.name)
                            .setText(R.id.history_time, item.startTime)
                            .setText(R.id.history_name, user.nickname)
                            .setText(R.id.history_weizhi, user.seat)
                            .setText(R.id.history_weight, "体重:" + weight)
                            .setText(R.id.history_height, "身高:" + height)
                            .setText(R.id.history_changci,"0")
                            .setText(R.id.history_shenglv, "0")
                            .setText(R.id.history_mvp, "0")
                            .setText(R.id.history_defen, "0")
                            .setText(R.id.history_lanban, "0")
                            .setText(R.id.history_zhugong, "0");
                }
                // The user's portrait goes into the same history_emblem view that official rows
                // use for the team emblem, with the default head icon as placeholder.
                ImageLoadUtils.loadImageRound(mContext,user.portrait, (ImageView) helper.getView(R.id.history_emblem),R.drawable.icon_hand_login);
                break;
            // Any other view type binds nothing.
            default:
                break;
        }
    }

    /**
     * No notify call happens here, so call this before the rows are bound, or refresh afterwards,
     * for rows to pick up the new team and user.
     */
    public void setData(HistoryScheduleBean.TeamBean team,HistoryScheduleBean.UserBean user) {
        this.team = team;
        this.user = user;
    }
}
