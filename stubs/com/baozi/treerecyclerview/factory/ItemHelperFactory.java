// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview fork), written from the app's calls.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    /**
     * Makes one item of itemClass per element of data, each with the given parent (may be null)
     * and id. A null data list gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createTreeItemList(List<?> data, Class<? extends TreeItem> itemClass,
                                                    TreeItemGroup parent, int id) {
        List<TreeItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (Object d : data) {
            TreeItem item;
            try {
                item = itemClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create " + itemClass.getName(), e);
            }
            item.setId(id);
            item.setParentItem(parent);
            item.setData(d);
            items.add(item);
        }
        return items;
    }
}
