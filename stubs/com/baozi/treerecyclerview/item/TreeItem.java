// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview fork), written from the app's calls.
package com.baozi.treerecyclerview.item;

import android.content.Context;

import com.baozi.treerecyclerview.base.ViewHolder;

/** One row of the tree, showing data with the layout from initLayoutId(). */
public abstract class TreeItem<D> {

    protected D data;
    private int id;
    private TreeItemGroup parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /** The id given to ItemHelperFactory.createTreeItemList when this item was made. */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public abstract int initLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);

    public void onClick(ViewHolder viewHolder, Context context) {
    }
}
