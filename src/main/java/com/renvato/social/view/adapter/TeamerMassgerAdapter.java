/*
 * Turns each PlayerMessageBean entry into one stats row: date, opponent, then the Score,
 * Backboard, Assists, BlockShot, Anerror and Steals values. Each value is written to its own
 * TextView in a single chained setText.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.PlayerMessageBean;

import java.util.List;

public class TeamerMassgerAdapter extends BaseQuickAdapter<PlayerMessageBean.DataBeanX.DataBean,BaseViewHolder> {

    public TeamerMassgerAdapter(@LayoutRes int layoutResId, @Nullable List<PlayerMessageBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerMessageBean.DataBeanX.DataBean item) {
        // The match column is the fixed text "NBA" for every row. Appending "" makes each value a
        // String, so setText shows it as text instead of taking an int as a string resource id.
        helper.setText(R.id.time,item.date)
                .setText(R.id.match,"NBA")
                .setText(R.id.duishou,item.Opponent)
                .setText(R.id.defen,item.Score+"")
                .setText(R.id.lanban,item.Backboard+"")
                .setText(R.id.zhugong,item.Assists+"")
                .setText(R.id.gaimao,item.BlockShot+"")
                .setText(R.id.shiwu,item.Anerror+"")
                .setText(R.id.fangui,item.Steals+"");
    }
}
