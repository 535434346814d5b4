/*
 * Shows a list of points records. The list is given at construction, and each row shows an entry's
 * source, time and ints values in three text views. Holders cache those views once, and a null
 * list shows no rows.
 */
package com.renvato.social.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.mine.MineIntegralBean;

import java.util.List;

/**
 * 我的界面适配器
 */
public class MineAdapter extends RecyclerView.Adapter<MineAdapter.MineViewHolder> {

    /**
     * Kept by reference; the adapter has no method to replace it.
     */
    List<MineIntegralBean.JiluBean> list;
    /**
     * Holds the holder created last; each onCreateViewHolder overwrites it.
     */
    private MineViewHolder mvh;

    public MineAdapter(List<MineIntegralBean.JiluBean> list) {
        this.list = list;
    }

    @Override
    public MineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the parent's context, so the adapter needs no Context of its own.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_integral_item,parent,false);
        mvh=new MineViewHolder(view);
        return mvh;
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int position) {
        // Each of the three fields goes to its own cached view for the row at this position.
        holder.mMineIntegralTv.setText(list.get(position).source);
        holder.mMineIntegralTime.setText(list.get(position).time);
        holder.mMineIntegralJilu.setText(list.get(position).ints);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list!=null?list.size():0;
    }

    /**
     * Looks up the three text views once when the holder is created, and reuses them each time the
     * holder is bound.
     */
    class MineViewHolder extends RecyclerView.ViewHolder {
        private final TextView mMineIntegralTv;
        private final TextView mMineIntegralTime;
        private final TextView mMineIntegralJilu;

        public MineViewHolder(View itemView) {
            super(itemView);
            mMineIntegralTv=(TextView)itemView.findViewById(R.id.mine_integral_tv);
            mMineIntegralTime=(TextView)itemView.findViewById(R.id.mine_integral_time);
            mMineIntegralJilu=(TextView)itemView.findViewById(R.id.mine_integral_jilu);
        }
    }
}
