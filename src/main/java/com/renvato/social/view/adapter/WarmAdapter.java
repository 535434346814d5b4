/*
 * Lists the titles of news entries, one text row per entry in the warn_item layout. The adapter
 * starts with no data, and setData both replaces the list reference and redraws every row.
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
import com.renvato.social.model.club.VideoBean;

import java.util.List;

public class WarmAdapter extends RecyclerView.Adapter<WarmAdapter.WarnViewHolder> {

    private Context context;
    /**
     * Null until setData is first called. getItemCount treats null as zero rows, so
     * onBindViewHolder is not reached before then.
     */
    private List<VideoBean.ZixunListBean> data;

    public WarmAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WarnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.warn_item, parent, false);
        WarnViewHolder wvh = new WarnViewHolder(view);
        return wvh;
    }

    @Override
    public void onBindViewHolder(WarnViewHolder holder, final int position) {
        holder.mArticleWarnTv.setText(data.get(position).title);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }


    class WarnViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mArticleWarnIv;
        private final TextView mArticleWarnTv;

        public WarnViewHolder(View itemView) {
            super(itemView);
            mArticleWarnIv = (ImageView) itemView.findViewById(R.id.article_warn_item_iv);
            mArticleWarnTv = (TextView) itemView.findViewById(R.id.article_warn_item_tv);

        }
    }
    /**
     * Keeps the caller's list object, so later changes to that list appear only after another
     * notify call.
     */
    public void setData(List<VideoBean.ZixunListBean> data){
        this.data=data;
        notifyDataSetChanged();
    }
}
