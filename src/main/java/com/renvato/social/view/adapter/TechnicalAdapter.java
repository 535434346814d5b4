/*
 * Lists ZixunListBean titles in technical_item rows. It starts with no data, so getItemCount
 * returns 0 until setData supplies a list. setData swaps the list and redraws every row. Binding
 * writes only the title text.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.club.VideoBean;

import java.util.List;

/**
 * 技战术适配器
 */
public class TechnicalAdapter extends RecyclerView.Adapter<TechnicalAdapter.TechnicalViewHolder> {

    /**
     * Null until setData runs; each call replaces the list rather than merging into it.
     */
    private List<VideoBean.ZixunListBean> data;
    private Context context;

    public TechnicalAdapter(Context context) {this.context = context;}

    @NonNull
    @Override
    public TechnicalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.technical_item,parent,false);
        TechnicalViewHolder tvh = new TechnicalViewHolder(view);
        return tvh;
    }

    @Override
    public void onBindViewHolder(@NonNull TechnicalViewHolder holder, int position) {
        // Only called for positions below getItemCount, so data is non-null here.
        holder.mArticleTechnicalTv.setText(data.get(position).title);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class TechnicalViewHolder extends RecyclerView.ViewHolder{
        private final ImageView mArticleTechnicalIv;
        private final TextView mArticleTechnicalTv;

        public TechnicalViewHolder(@NonNull View itemView) {
            super(itemView);
            mArticleTechnicalIv = (ImageView) itemView.findViewById(R.id.article_technical_item_iv);
            mArticleTechnicalTv = (TextView) itemView.findViewById(R.id.article_technical_item_tv);
        }
    }

    public void setData(List<VideoBean.ZixunListBean> data) {
        this.data = data;
        // No per-item change is tracked, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
