/*
 * RecyclerView adapter that renders one row per team standing: the team name, the fu, shen and
 * jifen numbers and the team emblem. The rows come only from the list handed to setData, which
 * redraws everything. Every view type uses the same row layout, and each holder finds its five
 * views once when it is created. Until setData is called the adapter reports no rows.
 */
package com.renvato.social.view.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.MatchCrunchies;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

class OfficialMatchCrunchiesAdapter extends RecyclerView.Adapter<OfficialMatchCrunchiesAdapter.OfficialCrunchiesViewHolder> {
    private OfficialCrunchiesViewHolder ocvh;
    private View view;
    private Context context;
    private List<MatchCrunchies.DataBean> data;
    private static final int CRUNCHIES = 100;
    private static final int CRUNCHIES_QI = 101;

    public OfficialMatchCrunchiesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OfficialCrunchiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every viewType inflates the same row layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_crunchies_item_content, parent, false);
            ocvh = new OfficialCrunchiesViewHolder(view);

        return ocvh;
    }

    @Override
    public void onBindViewHolder(OfficialCrunchiesViewHolder holder, int position) {
            holder.mCrunchiesName.setText(data.get(position).team.name);
            // Prefixing with an empty string turns the number into text; passing an int to setText
            // directly would be read as a string resource id.
            holder.mCrunchiesSai.setText(""+data.get(position).fu);
            holder.mCrunchiesSheng.setText(""+data.get(position).shen);
            holder.mCrunchiesJiFen.setText(""+data.get(position).jifen);
            // Loads the emblem image into the row, with the emblem drawable as the default
            // resource argument.
            ImageLoadUtils.loadImage(context,data.get(position).team.teamemblem,holder.mCrunchiesIcon,R.drawable.emblem);

    }


    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so onBindViewHolder is not reached before setData.
        return data != null ? data.size() : 0;

    }


    /**
     * Keeps the given list by reference and redraws every row, not only the rows that changed.
     */
    public void setData(List<MatchCrunchies.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the five row views so binding does not repeat findViewById for each position.
     */
    class OfficialCrunchiesViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mCrunchiesIcon;
        private final TextView mCrunchiesName;
        private final TextView mCrunchiesSai;
        private final TextView mCrunchiesSheng;
        private final TextView mCrunchiesJiFen;

        public OfficialCrunchiesViewHolder(View itemView) {
            super(itemView);
                mCrunchiesIcon = (ImageView) itemView.findViewById(R.id.crunchies_icon);
                mCrunchiesName = (TextView) itemView.findViewById(R.id.crunchies_name);
                mCrunchiesSai = (TextView) itemView.findViewById(R.id.crunchies_sai);
                mCrunchiesSheng = (TextView) itemView.findViewById(R.id.crunchies_sheng);
                mCrunchiesJiFen = (TextView) itemView.findViewById(R.id.crunchies_jifen);
        }
    }


}
