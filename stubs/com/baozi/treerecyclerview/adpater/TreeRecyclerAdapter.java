// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview fork), written from the app's calls.
package com.baozi.treerecyclerview.adpater;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the visible rows of a tree: the top items plus the children of expanded groups. Tapping a
 * row calls its onClick, and a group row also expands or collapses. Every row spans a full grid row.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private final List<TreeItem> shown = new ArrayList<>();

    public TreeRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<TreeItem> datas) {
        shown.clear();
        for (TreeItem item : datas) {
            shown.add(item);
            shown.addAll(visibleChildren(item));
        }
        notifyDataSetChanged();
    }

    private static List<TreeItem> visibleChildren(TreeItem item) {
        List<TreeItem> result = new ArrayList<>();
        if (item instanceof TreeItemGroup && ((TreeItemGroup) item).isExpand()
                && ((TreeItemGroup) item).getChilds() != null) {
            for (Object child : ((TreeItemGroup) item).getChilds()) {
                result.add((TreeItem) child);
                result.addAll(visibleChildren((TreeItem) child));
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).initLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TreeItem item = shown.get(position);
                item.onClick(holder, context);
                if (item instanceof TreeItemGroup) {
                    toggle((TreeItemGroup) item, position);
                }
            }
        });
        return holder;
    }

    private void toggle(TreeItemGroup group, int position) {
        if (group.isExpand()) {
            int count = visibleChildren(group).size();
            shown.subList(position + 1, position + 1 + count).clear();
            group.setExpand(false);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            group.setExpand(true);
            List<TreeItem> children = visibleChildren(group);
            shown.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        shown.get(position).onBindViewHolder(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return grid.getSpanCount();
                }
            });
        }
    }
}
