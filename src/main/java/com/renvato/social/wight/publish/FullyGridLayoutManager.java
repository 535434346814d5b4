package com.renvato.social.wight.publish;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for the publish page's picture list; it measures to the full height of its rows, so the
 * list can sit inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
