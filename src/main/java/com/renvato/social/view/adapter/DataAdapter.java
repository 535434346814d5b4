/*
 * Fills a team statistics row with six text fields from one team entry.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.team.TeamDataBean;

import java.util.List;

/**
 * The class is package-private, so only classes in this package can create it.
 */
class DataAdapter extends BaseQuickAdapter<TeamDataBean.TeamBean, BaseViewHolder> {
    public DataAdapter(@LayoutRes int layoutResId, @Nullable List<TeamDataBean.TeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDataBean.TeamBean item) {
        helper.setText(R.id.team_name,item.teamname)
                .setText(R.id.team_defen,item.defen)
                .setText(R.id.team_lanban,item.lanban)
                .setText(R.id.team_duan,item.qiangduan)
                .setText(R.id.team_zhugong,item.zhugong)
                .setText(R.id.team_pr,item.przhi);

    }
}
