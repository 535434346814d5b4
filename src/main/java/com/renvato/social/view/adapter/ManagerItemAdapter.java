/*
 * Binds one game row inside a date group built by ManagerMatchAdapter: team names, round logos,
 * the time via strZoDate with mode 4, and a score with a status label.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class ManagerItemAdapter extends BaseQuickAdapter<NBAShceudleBean.DataBean, BaseViewHolder> {

    public ManagerItemAdapter(@LayoutRes int layoutResId, @Nullable List<NBAShceudleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBAShceudleBean.DataBean item) {
        helper.setText(R.id.t1_name,item.homeTeamChs).setText(R.id.t2_name,item.awayTeamChs).setText(R.id.manager_item_time,
                TimeCalc.strZoDate(item.matchTime,4));

        // Only both scores empty counts as not started ('00:00', 未开始); if just one is empty, e.g.
        // home '98' and away '', the row shows '98:' and 已结束.
        if(TextUtils.isEmpty(item.homeScore)&&TextUtils.isEmpty(item.awayScore)){
            helper.setText(R.id.bifen,"00:00").setText(R.id.match_stuats,"未开始");
        }else{
            helper.setText(R.id.bifen,item.homeScore+":"+item.awayScore).setText(R.id.match_stuats,"已结束");
        }
        ImageLoadUtils.loadImageRound(mContext,item.t1logo, (ImageView) helper.getView(R.id.t1_logo),R.drawable.lakers_icon);
        ImageLoadUtils.loadImageRound(mContext,item.t2logo, (ImageView) helper.getView(R.id.t2_logo),R.drawable.lakers_icon);
    }
}
