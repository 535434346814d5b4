// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's calls.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The adapter's default load-more row, built in code (no layout resource). */
public final class SimpleLoadMoreView extends LoadMoreView {

    /**
     * These view ids are fixed small ints, while the library's load-more row uses generated
     * resource ids.
     */
    private static final int LOADING_ID = 1;
    private static final int FAIL_ID = 2;
    private static final int END_ID = 3;

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(parent.getContext());
        loading.addView(progress, new LinearLayout.LayoutParams(height / 2, height / 2));
        loading.addView(label(root, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = label(root, "加载失败，请点我重试");
        fail.setId(FAIL_ID);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = label(root, "没有更多数据");
        end.setId(END_ID);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView label(View root, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because this stub builds its row in code in createView; the library's
        // SimpleLoadMoreView returns its own load-more layout resource here.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
