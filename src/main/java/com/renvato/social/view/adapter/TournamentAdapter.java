/*
 * Lists ZixunListBean titles in tournament_item rows, writing only the title text. getItemCount
 * reports 0 while no list is set. Each setData call replaces the list and redraws every row.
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

public class TournamentAdapter extends RecyclerView.Adapter<TournamentAdapter.TournamentViewHolder> {
    /**
     * Null until setData is called, which is what the null check in getItemCount covers.
     */
    private List<VideoBean.ZixunListBean> data;
    private Context context;

    public TournamentAdapter(Context context) {this.context = context;}
    @NonNull
    @Override
    public TournamentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tournament_item, parent, false);
        TournamentViewHolder tvh = new TournamentViewHolder(view);
        return tvh;
    }

    @Override
    public void onBindViewHolder(@NonNull TournamentViewHolder holder, int position) {
        // Positions only reach here below getItemCount, so data is non-null.
        holder.mArticleTournamentTv.setText(data.get(position).title);
    }

    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;

    }

    class TournamentViewHolder extends RecyclerView.ViewHolder{
        private final ImageView mArticleTournamentIv;
        private final TextView mArticleTournamentTv;

        public TournamentViewHolder(@NonNull View itemView) {
            super(itemView);
            mArticleTournamentIv = (ImageView) itemView.findViewById(R.id.article_tournament_item_iv);
            mArticleTournamentTv = (TextView) itemView.findViewById(R.id.article_tournament_item_tv);
        }
    }

    public void setData(List<VideoBean.ZixunListBean> data) {
        this.data = data;
        // Rebinds all rows because the whole list may have changed.
        notifyDataSetChanged();
    }
}
