/*
 * Lists schedule groups, where each item is a list of games for one date, and nests a
 * ManagerItemAdapter inside each row to show that group's games.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class ManagerMatchAdapter extends BaseQuickAdapter<List<NBAShceudleBean.DataBean>, BaseViewHolder> {

    public ManagerMatchAdapter(@LayoutRes int layoutResId, @Nullable List<List<NBAShceudleBean.DataBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<NBAShceudleBean.DataBean> item) {
        // The header uses the first game's date plus its weekday from TimeCalc.dayForWeek, so
        // every group must be non-empty.
        helper.setText(R.id.time_week,item.get(0).date+"  "+TimeCalc.dayForWeek(item.get(0).date));
        RecyclerView mRv=helper.getView(R.id.manager_item_rv);
        mRv.setFocusable(false);
        // A new layout manager and inner adapter are built on every bind, and the inner adapter is
        // given the same group list.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ManagerItemAdapter managerItemAdapter=new ManagerItemAdapter(R.layout.manager_item_item,item);
        mRv.setAdapter(managerItemAdapter);
    }
}
