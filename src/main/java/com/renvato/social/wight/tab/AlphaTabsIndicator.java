package com.renvato.social.wight.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar: a row holding AlphaTabView children. Tapping a tab selects it, clears the others
 * and reports the tab's index (its place among the AlphaTabView children) to the listener. The
 * first tab starts selected.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> tabs = new ArrayList<>();
    private OnTabChangedListner listener;

    public AlphaTabsIndicator(Context context) {
        super(context);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AlphaTabView) {
                final int index = tabs.size();
                AlphaTabView tab = (AlphaTabView) getChildAt(i);
                tabs.add(tab);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                    }
                });
            }
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setIconAlpha(i == 0 ? 1 : 0);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }

    private void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setIconAlpha(i == index ? 1 : 0);
        }
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }
}
