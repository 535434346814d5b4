/*
 * Gives the list library the row layout and the ids of the loading, failed and ended views inside
 * it; the library switches between them.
 */
package com.renvato.social.wight;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renvato.social.R;

/**
 * The app's load-more row for BaseQuickAdapter lists (layout custom_load_more).
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        // Each of these ids must exist in custom_load_more.
        return R.id.custom_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.custom_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.custom_load_end_view;
    }
}
