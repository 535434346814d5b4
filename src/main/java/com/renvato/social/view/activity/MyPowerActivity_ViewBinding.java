/*
 * Binds MyPowerActivity's annotated views by id and routes clicks on the back button and the
 * settings text into its onClick. The constructor fills the fields and attaches the listeners.
 * unbind reverses both and may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyPowerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to detect a second call.
     */
    private MyPowerActivity target;

    /**
     * Kept so unbind can detach the click listeners, which hold a reference to the target.
     */
    private View ibBackHandIncludeView;
    private View tvSettingHandIncludeView;

    @UiThread
    public MyPowerActivity_ViewBinding(MyPowerActivity target) {
        // Searches from the window's decor view, so views inside included header layouts are found
        // as well.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPowerActivity_ViewBinding(final MyPowerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mPowerRv = Utils.findRequiredViewAsType(source, R.id.power_rv, "field 'mPowerRv'", RecyclerView.class);
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // The lookup and the cast are done in two steps because the same view also needs a click
        // listener.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
        target.mPoewerNet = Utils.findRequiredViewAsType(source, R.id.poewer_net, "field 'mPoewerNet'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
        target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
        tvSettingHandIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPowerActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPowerRv = null;
        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mHand = null;
        target.mPoewerNet = null;
        target.mTvSettingHandInclude = null;
        target.mSrl = null;

        // Removing the listeners drops their references to the activity.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
        tvSettingHandIncludeView.setOnClickListener(null);
        tvSettingHandIncludeView = null;
    }
}
