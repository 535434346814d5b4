package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.model.message.XiTongBean;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

/**
 * 系统信息适配器
 */
public class MessageDetaAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<XiTongBean.DataBean> data;

    public MessageDetaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_two, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.setText(R.id.message_content, data.get(position).message)
                .setText(R.id.message_time, TimeCalc.strZoDate(data.get(position).shenqingtime, 1))
                .setGone(R.id.see_detaily, View.GONE)
                .setGone(R.id.see_button, View.GONE);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<XiTongBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
