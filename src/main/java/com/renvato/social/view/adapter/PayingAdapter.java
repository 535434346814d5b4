/*
 * Lists PayingBean.UserListBean users with a nickname, avatar and a sign-up status badge. setData
 * replaces the list and redraws every row. Until then the null list makes getItemCount return 0,
 * so no row is bound.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.PayingBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class PayingAdapter extends RecyclerView.Adapter<PayingAdapter.PayingViewHolder> {
    private List<PayingBean.UserListBean> data;
    private Context context;

    public PayingAdapter(Context context){
        this.context = context;
    }
    @Override
    public PayingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.paying_item,parent,false);
        PayingViewHolder pvh = new PayingViewHolder(view);
        return pvh;
    }

    @Override
    public void onBindViewHolder(PayingViewHolder holder, int position) {
        holder.mPayingName.setText(data.get(position).nickname);
        ImageLoadUtils.loadImage(context,data.get(position).portrait,holder.mPayingHand,R.drawable.load_bg);
        // Only payment "0" counts as not signed up (未报名, paying_button_no_bg); any other value,
        // such as "1" or "2", shows 已报名 with paying_button_bg. Both branches set text and
        // background, so a recycled row never keeps the previous row's badge.
        if(data.get(position).payment.equals("0")){
            holder.mPayingStatues.setText("未报名");
            holder.mPayingStatues.setBackgroundResource(R.drawable.paying_button_no_bg);
        }else {
            holder.mPayingStatues.setText("已报名");
            holder.mPayingStatues.setBackgroundResource(R.drawable.paying_button_bg);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 before setData keeps onBindViewHolder from indexing a null list.
        return data!=null?data.size():0;
    }

    /**
     * 更新数据
     * @param data
     */
    public void setData(List<PayingBean.UserListBean> data){
        this.data = data;
        notifyDataSetChanged();
    }
    class PayingViewHolder extends RecyclerView.ViewHolder {


        private final ImageView mPayingHand;
        private final TextView mPayingName;
        private final TextView mPayingStatues;

        public PayingViewHolder(View itemView) {
            super(itemView);
            mPayingHand = (ImageView) itemView.findViewById(R.id.paying_hand);
            mPayingName = (TextView) itemView.findViewById(R.id.paying_name);
            mPayingStatues = (TextView) itemView.findViewById(R.id.paying_satues);
        }
    }
}
