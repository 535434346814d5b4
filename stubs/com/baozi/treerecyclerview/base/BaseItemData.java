// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview fork), written from the app's calls.
package com.baozi.treerecyclerview.base;

/** Base class of tree item data beans; the app uses none of its members. */
public class BaseItemData {
}
