/*
 * Shows energy details by month: each MingXiBean row gets its month, two totals and a nested list
 * of its powerDatas, drawn by a new ContentAdapter on every bind.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.power.MingXiBean;

import java.util.ArrayList;
import java.util.List;

public class PDAdapter extends BaseQuickAdapter<MingXiBean, BaseViewHolder> {

    private ContentAdapter contentAdapter;
    private List list = new ArrayList();
    private int getEnergy;
    private int useEnergy;
    private RecyclerView mRv;


    public PDAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MingXiBean item) {

        // Each getEnergy entry is negated before it is added, so entries -5 and -3 give 8; this
        // total is shown after 消耗, and the useEnergy total after 获得.
        for (int i = 0; i < item.getEnergy.size(); i++) {
            getEnergy += -item.getEnergy.get(i);
        }

        for (int i = 0; i < item.useEnergy.size(); i++) {
            useEnergy += item.useEnergy.get(i);
        }
        helper.setText(R.id.mingxi_yue,item.yue + "月")
                .setText(R.id.mingxi_get,"获得: "+useEnergy)
                .setText(R.id.mingxi_yong,"消耗: "+getEnergy)
                .setTextColor(R.id.mingxi_yong, Color.argb(255,189,0,0))
                ;
        // The totals live in fields, so they are reset after display; otherwise the next row would
        // start from this row's sums.
        useEnergy = 0;
        getEnergy = 0;
        mRv = helper.getView(R.id.mingxi_rv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        contentAdapter = new ContentAdapter(R.layout.content_item, item.powerDatas);
        mRv.setAdapter(contentAdapter);

    }
}
