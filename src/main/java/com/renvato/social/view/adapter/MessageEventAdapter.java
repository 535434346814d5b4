/*
 * Adapter for club activity rows. Its list is fixed at construction and each row is inflated from
 * item_event_me. No data is written into the row views, and the request callback posts an empty
 * task to the Handler.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.model.message.MessageBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.message.AgreeNoRequsetImple;

import java.util.List;

/**
 * 球会活动适配器
 */
public class MessageEventAdapter extends RecyclerView.Adapter<MessageEventAdapter.MessageEventViewHolder> implements RequsetResult {

    private Context context;
    private List<MessageBean.HuodongBean> data;
    private View view;
    private MessageEventViewHolder mevh;
    /**
     * Passes this adapter as the callback, so answers arrive through requsetResult.
     */
    private AgreeNoRequsetImple agreeNoRequsetImple=new AgreeNoRequsetImple(this);
    /**
     * Created with the adapter, so posted tasks run on the thread that built it.
     */
    private Handler mHandler=new Handler();

    public MessageEventAdapter(Context context, List<MessageBean.HuodongBean> huodong) {
        this.context = context;
        // The list is kept by reference; the adapter has no setter to replace it later.
        this.data = huodong;
    }

    /**
     * 加载布局
     */
    @Override
    public MessageEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_event_me, parent, false);
        mevh = new MessageEventViewHolder(view);
        return mevh;
    }

    @Override
    public void onBindViewHolder(MessageEventViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void requsetResult(final String result) {
        // Moves the callback onto the Handler's thread before anything runs.
        mHandler.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }


    class MessageEventViewHolder extends RecyclerView.ViewHolder {
        public MessageEventViewHolder(View itemView) {
            super(itemView);
        }
    }

  /**
   * Holds the listener supplied through setOnclicke.
   */
  private Onclicke onclicke;
    public void setOnclicke(Onclicke onclicke) {
        this.onclicke = onclicke;
    }
    public interface Onclicke{
        void setOnclicke(int position);
    }
}
