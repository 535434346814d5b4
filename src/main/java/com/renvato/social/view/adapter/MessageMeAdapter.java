package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.model.message.MWoBean;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

/**
 * 我的信息适配器. Rows of type 20 (post) and 21 (settlement) with a JumpId open a detail screen,
 * so only they show the "see detail" link.
 */
public class MessageMeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MWoBean.DataBean> data;

    public MessageMeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_two, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        MWoBean.DataBean item = data.get(position);
        boolean detaily = !TextUtils.isEmpty(item.JumpId) && (item.type == 20 || item.type == 21);
        viewHolder.setText(R.id.message_content, item.message)
                .setText(R.id.message_time, TimeCalc.strZoDate(item.shenqingtime, 1))
                .setGone(R.id.see_detaily, detaily ? View.VISIBLE : View.GONE)
                .setGone(R.id.see_button, View.GONE);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<MWoBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
