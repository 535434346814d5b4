/*
 * Binds MySpecimensActivity's title, back button, tab layout and pager by id, and sends
 * back-button clicks to its onClick through a debouncing listener. unbind sets those fields to
 * null, detaches the listener and refuses a second call.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MySpecimensActivity_ViewBinding implements Unbinder {
    private MySpecimensActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View ibBackHandIncludeView;

    @UiThread
    public MySpecimensActivity_ViewBinding(MySpecimensActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySpecimensActivity_ViewBinding(final MySpecimensActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // Found and cast in two steps because the same view also gets the click listener.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // Taps that arrive before the main thread has run again are ignored, so onClick is not
        // called twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSpecimensTab = Utils.findRequiredViewAsType(source, R.id.specimens_tab, "field 'mSpecimensTab'", TabLayout.class);
        target.mSpecimensVp = Utils.findRequiredViewAsType(source, R.id.specimens_vp, "field 'mSpecimensVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySpecimensActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mSpecimensTab = null;
        target.mSpecimensVp = null;

        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
    }
}
