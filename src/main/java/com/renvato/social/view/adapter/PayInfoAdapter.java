/*
 * Shows one row per PayInfoBean.DataBean member: nickname, preferred position, a captain or member
 * label, a ticket purchase status and a round avatar that opens MyDataActivity. The list starts
 * null, so the adapter reports zero rows until setData stores a list and calls
 * notifyDataSetChanged. Binding then reads straight from that list by position.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.PayInfoBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.MyDataActivity;

import java.util.List;

public class PayInfoAdapter extends RecyclerView.Adapter<PayInfoAdapter.PayInfoViewHolder> {

    /**
     * Hold the most recently inflated row and its holder; each onCreateViewHolder call overwrites
     * them, and binding works only through the holder it is given.
     */
    private View view;
    private PayInfoViewHolder pivh;
    private List<PayInfoBean.DataBean> data;
    /**
     * Constructor context, used for image loading and for starting MyDataActivity; inflation uses
     * the parent's context instead.
     */
    private  Context context;

    public PayInfoAdapter(Context context){
        this.context = context;
    }

    @Override
    public PayInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_info_item,parent,false);
        pivh = new PayInfoViewHolder(view);
        return pivh;
    }

    @Override
    public void onBindViewHolder(PayInfoViewHolder holder, final int position) {
        holder.mPayInfoName.setText(data.get(position).nickname);
        holder.mPayInfoWeizhi.setText("擅长位置："+data.get(position).seat);
        // A null captain flag and any value other than "1" both show 成员; only "1" shows 队长.
        if(data.get(position).captain!=null){
           if(data.get(position).captain.equals("1")){
               holder.mPayInfoTeammer.setText("队长");
           }else {
               holder.mPayInfoTeammer.setText("成员");
           }
        }else {
            holder.mPayInfoTeammer.setText("成员");
        }
        // payment "1" shows 已购卷 in gray; every other value shows 待购卷 and leaves the text color as
        // it was.
        if(data.get(position).payment.equals("1")){
            holder.mPayInfoStatues.setText("已购卷");
            holder.mPayInfoStatues.setTextColor(Color.GRAY);
        }else {
            holder.mPayInfoStatues.setText("待购卷");
        }
        ImageLoadUtils.loadImageRound(context,data.get(position).portrait,holder.mPayInfoHand,R.drawable.icon_hand_login);
        // The listener looks up data.get(position) when tapped, so it uses whatever list is
        // current at that moment; the userid is turned into a string for the friendId extra.
        holder.mPayInfoHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,MyDataActivity.class);
                intent.putExtra("friendId",""+data.get(position).userid);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data !=null?data.size():0;
    }


    /**
     * 更新数据
     * @param data
     */
    public void setData(List<PayInfoBean.DataBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    class PayInfoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mPayInfoHand;
        private final TextView mPayInfoName;
        private final TextView mPayInfoTeammer;
        private final TextView mPayInfoWeizhi;
        private final TextView mPayInfoStatues;

        public PayInfoViewHolder(View itemView) {
            super(itemView);
            mPayInfoHand = (ImageView) itemView.findViewById(R.id.pay_info_hand);
            mPayInfoName = (TextView) itemView.findViewById(R.id.pay_info_name);
            mPayInfoTeammer = (TextView) itemView.findViewById(R.id.pay_info_teamer);
            mPayInfoWeizhi = (TextView) itemView.findViewById(R.id.pay_info_weizhi);
            mPayInfoStatues = (TextView) itemView.findViewById(R.id.pay_info_statues);
        }
    }
}
