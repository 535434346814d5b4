/*
 * A filterable RecyclerView adapter for a search list of names taken from UserEntity entries. The
 * constructor fills two index-aligned lists: data holds the names shown and mobiles holds each
 * entry's getMobile value. MyFilter narrows data with a case-insensitive substring match, then
 * rebuilds mobiles so it stays aligned. It also reports the shown names to the FilterListener.
 * Tapping a row opens TeamDetailyActivity and passes that row's mobiles value as the "teamId"
 * extra.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.boller.UserEntity;
import com.renvato.social.persenter.FilterListener;
import com.renvato.social.view.activity.TeamDetailyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索球队名称列表
 */

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamListViewHolder> implements Filterable, View.OnClickListener {

    private Context context;
    /**
     * The names currently shown. Filtering replaces this list, and mobiles must keep the same
     * indices as it.
     */
    private List data;
    private List<String> mobiles;
    private MyFilter filter;
    private FilterListener listener;
    private String teamName;
    private RecyleViewOnItemClickListener recyleViewOnItemClickListener = null;
    /**
     * The unfiltered source, whose indices match MyFilter's original names, so publishResults can
     * look up mobiles by original index.
     */
    private List<UserEntity> list;

    /**
     * Builds two lists that run in parallel by index: data holds the names shown and filtered, and
     * mobiles holds each entry's getMobile value.
     */
    public TeamListAdapter(List<UserEntity> list, Context context, FilterListener listener) {
        this.context = context;
        this.listener = listener;
        this.list = list;
        data = new ArrayList();
        mobiles = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getName());
            mobiles.add(list.get(i).getMobile());
        }
    }

    @Override
    public TeamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sreach_team, parent, false);
        TeamListViewHolder tlvh = new TeamListViewHolder(view);
        // onBindViewHolder later replaces this listener on the same view.
        view.setOnClickListener(this);
        return tlvh;
    }

    @Override
    public void onBindViewHolder(TeamListViewHolder holder, final int position) {
        holder.mTeamName.setText(data.get(position).toString());
        // Replaces the adapter-wide listener, so tapping a row opens the detail screen for the
        // position bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, TeamDetailyActivity.class);
                it.putExtra("teamId", mobiles.get(position));
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public interface RecyleViewOnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Expects the view's tag to hold the row index as an Integer.
        int namber = (int) v.getTag();
        if (recyleViewOnItemClickListener != null) {
            recyleViewOnItemClickListener.onItemClick(v, namber);
        }
    }

    public void setItemClick(RecyleViewOnItemClickListener recyleViewOnItemClickListener) {
        this.recyleViewOnItemClickListener = recyleViewOnItemClickListener;

    }


    @Override
    public Filter getFilter() {
        // Created once. It keeps whatever list data refers to on the first call as its unfiltered
        // source.
        if (filter == null) {
            filter = new MyFilter(data);
        }
        return filter;
    }


    class TeamListViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTeamName;

        public TeamListViewHolder(View itemView) {
            super(itemView);
            mTeamName = (TextView) itemView.findViewById(R.id.sreach_team_name);

        }
    }

    class MyFilter extends Filter {
        private List<String> original = new ArrayList<>();

        public MyFilter(List<String> list) {
            original = list;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // TextUtils.isEmpty covers both null and "", and either one returns every original
            // name.
            if (TextUtils.isEmpty(constraint)) {
                results.values = original;
                results.count = original.size();
            } else {
                List<String> mList = new ArrayList<>();
                for (String s : original) {
                    // Both sides are trimmed and lowercased, so the constraint " Ab " matches
                    // "Team ABC" because "team abc" contains "ab". Matches keep their original
                    // order.
                    if (s.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        mList.add(s);
                    }
                }
                results.values = mList;
                results.count = mList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With an empty constraint, data becomes the original list itself.
            data = (List) results.values;
            List<String> shownMobiles = new ArrayList<>();
            // A two-pointer walk that relies on the filtered names keeping their original order.
            // For example, original [A, B, C] filtered to [A, C] matches at i = 0 and i = 2, so
            // mobiles becomes the mobiles of list entries 0 and 2. With repeated names, each match
            // takes the earliest remaining occurrence.
            for (int i = 0, j = 0; i < original.size() && j < data.size(); i++) {
                if (original.get(i).equals(data.get(j))) {
                    shownMobiles.add(list.get(i).getMobile());
                    j++;
                }
            }
            mobiles = shownMobiles;
            // The listener receives the same filtered list that now backs the adapter.
            if (listener != null) {
                listener.getFilterData(data);
            }

            notifyDataSetChanged();
        }
    }

}
