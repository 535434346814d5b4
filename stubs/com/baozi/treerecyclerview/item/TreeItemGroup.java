// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview fork), written from the app's calls.
package com.baozi.treerecyclerview.item;

import java.util.List;

/** A tree row with children (built by initChildList from its data); a tap expands or collapses it. */
public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private boolean expand;
    private List<TreeItem> childs;

    @Override
    public void setData(D data) {
        super.setData(data);
        childs = initChildList(data);
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<TreeItem> getChilds() {
        return childs;
    }

    public abstract List<TreeItem> initChildList(D data);
}
