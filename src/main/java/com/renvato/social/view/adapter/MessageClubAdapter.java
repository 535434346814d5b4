/*
 * Lists official club messages. Each row shows the message text and a submission time formatted by
 * TimeCalc, and its detail area is always visible. setData replaces the list and redraws it.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvato.social.R;
import com.renvato.social.model.message.MClubBean;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

/**
 * 官方信息界面适配器
 */
public class MessageClubAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MClubBean.DataBean> data;
    /**
     * Points at the detail area of the row bound last; each bind overwrites it.
     */
    private LinearLayout mSeeDetaily;

    public MessageClubAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's context rather than the parent's to inflate the shared item_event_two
        // row.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_two,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder=(BaseViewHolder)holder;
        mSeeDetaily=(LinearLayout)viewHolder.getView(R.id.see_detaily);

            // setText returns the holder, so the content and time are set in one chain.
            viewHolder.setText(R.id.message_content,data.get(position).message)
                    .setText(R.id.message_time, TimeCalc.strZoDate(data.get(position).shenqingtime,1));
            // Set on every bind, so a recycled row never keeps a hidden detail area.
            mSeeDetaily.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setData supplies one.
        return data!=null?data.size():0;
    }

    public void setData(List<MClubBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
