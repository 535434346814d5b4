/*
 * Lists system messages. The list is supplied at construction, and each row shows a title, message
 * and time taken from its entry. Position 0 gets its own view type, but both types inflate the
 * same item_total_content layout and bind the same way. skipItem notifies the RecyclerView that
 * one row was removed.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.message.MessageBean;
import com.renvato.social.wight.BaseViewHolder;

import java.util.List;

/**
 * 系统类型适配器
 */
public class MessageTotalAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private View view;
    /**
     * Most recently created holder; each onCreateViewHolder overwrites it.
     */
    private BaseViewHolder bevh;
    private List<MessageBean.XitongBean> data;
    /**
     * These three fields point at the views of the holder created last, not at any particular
     * bound row.
     */
    private TextView mMessageContent;
    private TextView mMessageTime;
    private TextView mMessageTitle;

    private static final int TOTAL_HAND=100;
    private static final int TOTAL_CONTENT=101;

    public MessageTotalAdapter(Context context, List<MessageBean.XitongBean> xitong) {
        this.context = context;
        this.data = xitong;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns 100 and every later position returns 101, so RecyclerView pools the
        // first row's holder separately.
        if (position==0){
            return TOTAL_HAND;
        }else {
            return TOTAL_CONTENT;
        }
    }

    /**
     * 加载布局
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_total_content, parent, false);
        mMessageContent = (TextView) view.findViewById(R.id.message_content);
        mMessageTime = (TextView) view.findViewById(R.id.message_time);
        mMessageTitle = (TextView) view.findViewById(R.id.message_title);
        bevh = new BaseViewHolder(view);
        return bevh;
    }

    /**
     * 向布局填充数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding goes through the holder by view id, so it does not depend on the last-created
        // view fields.
        holder.setText(R.id.message_content, data.get(position).message)
                .setText(R.id.message_time, data.get(position).time)
                .setText(R.id.message_title, data.get(position).headline);

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
    /**
     * Only notifies a removal at position; the list is not changed here, so getItemCount keeps
     * using whatever the list holds.
     */
    public void skipItem(int position){
        notifyItemRemoved(position);

    }
}
