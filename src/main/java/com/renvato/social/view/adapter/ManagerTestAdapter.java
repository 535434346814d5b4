/*
 * Lists contest entries with one text line each, joining the ticket count to the reward text.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerMineDataBean;

import java.util.List;

public class ManagerTestAdapter extends BaseQuickAdapter<ManagerMineDataBean.DataBean,BaseViewHolder> {

    public ManagerTestAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerMineDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerMineDataBean.DataBean item) {
        // item.reward must be non-null; 3 tickets with reward "x" shows "3卷--x".
        helper.setText(R.id.text,item.TicketsNumber+"卷--"+ item.reward.reward);
    }
}
