/*
 * Binds draw results. Each row shows the match date with its weekday, both teams' emblems, draw
 * numbers and names, the group and the field number. The context passed in is used for image
 * loading and for error toasts.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.team.DrawLotsBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class DrawLotsAdapter extends BaseQuickAdapter<DrawLotsBean.DataBean, BaseViewHolder> {

    /**
     * Stored separately from the base class's context and used for every image load and toast in
     * this adapter.
     */
    private Context context;

    public DrawLotsAdapter(@LayoutRes int layoutResId, @Nullable List<DrawLotsBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawLotsBean.DataBean item) {
        // Everything before the first space is taken as the date part of the time.
        String[] time = item.time.split(" ");

        // If the weekday calculation throws, the error is shown as a toast and the row's date
        // label is left unset, instead of binding failing.
        try {
            helper.setText(R.id.match_stautes, time[0] + " " + TimeCalc.dayForWeek(item.time));
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showMsg(context, e.toString());
        }

        // The emblem drawable is shown whenever a team's emblem image is missing or still loading.
        ImageLoadUtils.loadImage(context, item.team1.teamemblem, (ImageView) helper.getView(R.id.team1_emuble), R.drawable.emblem);

        ImageLoadUtils.loadImage(context, item.team2.teamemblem, (ImageView) helper.getView(R.id.team2_emuble), R.drawable.emblem);

        // The group and field numbers are wrapped in their Chinese labels, for example group A
        // shows "A组".
        helper.setText(R.id.team_number_1, item.team1.randomnumber)
                .setText(R.id.zu_one, item.group + "组")
                .setText(R.id.team_number_2, item.team2.randomnumber)
                .setText(R.id.team_name_2, item.team2.name)
                .setText(R.id.team_name_1, item.team1.name)
                .setText(R.id.match_park, "第" + item.field + "场");
    }
}
