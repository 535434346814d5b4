/*
 * Binds a schedule row of two teams: names, scores and logos for home and away, plus the match
 * time formatted by TimeCalc.strZoDate with mode 2.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class ManagerHandAdapter extends BaseQuickAdapter<NBAShceudleBean.DataBean, BaseViewHolder> {
    public ManagerHandAdapter(@LayoutRes int layoutResId, @Nullable List<NBAShceudleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBAShceudleBean.DataBean item) {
           // Scores are set as given, so empty scores show empty text rather than a placeholder.
           helper.setText(R.id.team1_name,item.homeTeamChs).setText(R.id.team2_name,item.awayTeamChs)
                   .setText(R.id.team1_srcoll,item.homeScore).setText(R.id.time,TimeCalc.strZoDate(item.matchTime,2))
                   .setText(R.id.team2_srcoll,item.awayScore);
        // Logos load through ImageLoadUtils with shulde_hand as the drawable argument.
        ImageLoadUtils.loadImage(mContext,item.t1logo, (ImageView) helper.getView(R.id.team1_icon),R.drawable.shulde_hand);
        ImageLoadUtils.loadImage(mContext,item.t2logo, (ImageView) helper.getView(R.id.team2_icon),R.drawable.shulde_hand);
    }
}
