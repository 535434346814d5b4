/*
 * Positions below the wrapped adapter's count pass straight through to it, and one extra row at
 * that count is the footer. setLoadState refreshes the whole list so the footer is bound again
 * with its new text. The footer has 0 height while its text is empty.
 */
package com.renvato.social.wight;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds a footer row that shows the paging state set by setLoadState:
 * 1 loading, 2 done (footer hidden), 3 no more data, 4 loading failed.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept apart from the wrapped adapter's own view types, so that adapter must not use this
     * value.
     */
    private static final int TYPE_FOOTER = -1001;

    private final RecyclerView.Adapter adapter;
    /**
     * State 2 gives empty text, so no footer shows.
     */
    private int loadState = 2;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 wrapped rows, positions 0 to 9 keep their own types and position 10 is the
        // footer.
        return position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xff999999);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        String text = loadState == 1 ? "正在加载..." : loadState == 3 ? "没有更多数据了" : loadState == 4 ? "加载失败" : "";
        footer.setText(text);
        float density = footer.getResources().getDisplayMetrics().density;
        // Empty text collapses the footer to 0 height; any other text gives 40dp, e.g. 120px at
        // density 3.
        footer.getLayoutParams().height = text.isEmpty() ? 0 : (int) (40 * density);
        footer.requestLayout();
    }

    @Override
    public int getItemCount() {
        // One more than the wrapped count, for the footer, even when the wrapped adapter is empty.
        return adapter.getItemCount() + 1;
    }
}
