/*
 * Lists parks for a search screen and narrows them by typed text. While data is null, the adapter
 * shows a single placeholder row that opens keyword search; once setData supplies a list, each row
 * shows a park name and opens that park's schedule. getFilter returns one reused ArrayFilter,
 * which matches against a snapshot of the list on a worker thread. Its result step then swaps the
 * matches into data and either refreshes the list or calls the SreachResult callback when nothing
 * matched. The placeholder click casts the context to Activity, so the adapter needs an Activity
 * context.
 */
package com.renvato.social.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.boller.aboutboll.SreachResult;
import com.renvato.social.persenter.match.MinePark;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.KeywordSearchActivity;
import com.renvato.social.view.activity.OnlyScheduleActivity;
import com.renvato.social.view.activity.ParkSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ParkSearchAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * View types: NULL_DATA for the placeholder shown while data is null, and VALUE_DATA for park
     * rows.
     */
    private static final int NULL_DATA = 100;
    private static final int VALUE_DATA = 102;
    private Context context;
    private List<ParkBean.BallListBean> data;
    private SreachResult sreachResult;
    private TextView mName;
    private MinePark minePark;
    private final Object mLock = new Object();
    private ArrayFilter myFilter;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data is null, not on position, so all rows share one
        // type at a time.
        return data == null ? NULL_DATA : VALUE_DATA;
    }

    public ParkSearchAdapter(Context context, SreachResult sreachResult) {
        this.context = context;
        this.sreachResult = sreachResult;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == NULL_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_park_item, parent, false);
            holder = new AddParkSearchViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.park_item, parent, false);
            holder = new ParkSearchViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == NULL_DATA) {
            TextView mAddParkNameTv = (TextView) holder.itemView.findViewById(R.id.add_park_name_tv);
            // Starts keyword search for a result with request code 1 and the park extra "1"; the
            // calling Activity receives the answer in onActivityResult.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, KeywordSearchActivity.class);
                    intent.putExtra("park", "1");
                    ((Activity) context).startActivityForResult(intent, 1);
                }
            });
        } else {
            if (data != null) {
                ((TextView) holder.itemView.findViewById(R.id.park_name_tv)).setText(data.get(position).name);// 球场名字
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the name, the address and the park id, converted to a string, to
                        // the schedule screen.
                        Intent intent = new Intent(context, OnlyScheduleActivity.class);
                        intent.putExtra("name", data.get(position).name);
                        intent.putExtra("address", data.get(position).detailedaddress);
                        intent.putExtra("ballPatkId", data.get(position).id + "");
                        context.startActivity(intent);
                        // When the list lives on the park search screen, that screen is closed
                        // after the schedule opens, so going back skips it.
                        if (context instanceof ParkSearchActivity) {//如果当前SearchActivity点击了选项，关闭当前activity
                            ParkSearchActivity activity = (ParkSearchActivity) context;
                            activity.finish();
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list still reports one row, the placeholder, while an empty list reports zero
        // rows.
        return data != null ? data.size() : 1;
    }

    /**
     * Replaces the shown list and redraws it; the filter snapshot in mOriginalValues is left as it
     * was.
     */
    public void setData(List<ParkBean.BallListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ParkSearchViewHolder extends RecyclerView.ViewHolder {

        public ParkSearchViewHolder(View view) {
            super(view);
            // Each new holder overwrites the adapter-level mName, so that field refers to the most
            // recently created holder.
            mName = (TextView) view.findViewById(R.id.park_name_tv);
        }
    }

    class AddParkSearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView mAddPark;

        public AddParkSearchViewHolder(View itemView) {
            super(itemView);
            mAddPark = (TextView) itemView.findViewById(R.id.add_park_name_tv);
        }
    }


    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so the snapshot in mOriginalValues lasts across
        // searches.
        if (myFilter == null) {
            myFilter = new ArrayFilter();
        }
        return myFilter;
    }

    /**
     * The unfiltered list that queries are matched against. It is filled only on the first filter
     * run and is not reassigned afterwards.
     */
    private ArrayList<ParkBean.BallListBean> mOriginalValues;

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // performFiltering runs on a worker thread, so the snapshot and the copies taken from
            // it are made under mLock.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ParkBean.BallListBean>(data);
                }
            }

            // A null or empty query returns a copy of the full snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ParkBean.BallListBean> list;
                synchronized (mLock) {
                    list = new ArrayList<ParkBean.BallListBean>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ParkBean.BallListBean> values;
                synchronized (mLock) {
                    values = new ArrayList<ParkBean.BallListBean>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<ParkBean.BallListBean> newValues = new ArrayList<ParkBean.BallListBean>();
                for (int i = 0; i < count; i++) {
                    final ParkBean.BallListBean value = values.get(i);
                    // Matching ignores case. A name matches if it starts with the query, contains
                    // it anywhere, or has a space-separated word that starts with it. For "Central
                    // Park" and query "par", the start check fails and the contains check adds the
                    // park.
                    final String valueText = value.getName().toString().toLowerCase();
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;
                        if (valueText.indexOf(prefixString.toString()) != -1) {
                            newValues.add(value);
                        } else {
                            for (int k = 0; k < wordCount; k++) {
                                if (words[k].startsWith(prefixString)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Runs on the main thread. data now points at the filtered list, so later row clicks
            // index into the filtered positions.
            data = (List<ParkBean.BallListBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With no matches, data is an empty list rather than null, so the placeholder row
                // does not come back. A toast shows the list's string form and the SreachResult
                // callback tells the screen that nothing was found.
                if (data.size() == 0) {//没有筛选到
                    MyToast.showMsg(context, String.valueOf(data));
                    sreachResult.sreachResult();
                } else {
                    setData(data);
                }
            }
        }
    }
}
