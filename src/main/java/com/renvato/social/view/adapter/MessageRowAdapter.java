package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

/**
 * A list of message rows (item_event_two) of T: each shows its text and time, and the "see detail"
 * link where the subclass says so; the row's button stays hidden.
 */
abstract class MessageRowAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> data;

    MessageRowAdapter(Context context) {
        this.context = context;
    }

    /** Fills the row with show(). */
    abstract void bind(BaseViewHolder holder, T item);

    static void show(BaseViewHolder holder, String message, String shenqingtime, boolean detaily) {
        holder.setText(R.id.message_content, message)
                .setText(R.id.message_time, TimeCalc.strZoDate(shenqingtime, 1))
                .setGone(R.id.see_detaily, detaily ? View.VISIBLE : View.GONE)
                .setGone(R.id.see_button, View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_two, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((BaseViewHolder) holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
