/*
 * Binds eight views of a BuilderSquadActivity and attaches click listeners to three of them: back,
 * random_builder and comfire_builder. Each listener forwards the clicked view to target.onClick.
 * The remaining views, including a RecyclerView, two LinearLayouts and a ProgressBar, are assigned
 * as fields only. unbind() nulls all eight fields and detaches the three listeners.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BuilderSquadActivity_ViewBinding implements Unbinder {
    private BuilderSquadActivity target;

    /**
     * These three views are the ones with listeners. They are kept here so unbind() can remove
     * those listeners.
     */
    private View ibBackHandIncludeView;
    private View randomBuilderView;
    private View comfireBuilderView;

    @UiThread
    public BuilderSquadActivity_ViewBinding(BuilderSquadActivity target) {
        // Uses the window's decor view, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuilderSquadActivity_ViewBinding(final BuilderSquadActivity target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBuilderRv = Utils.findRequiredViewAsType(source, R.id.builder_rv, "field 'mBuilderRv'", RecyclerView.class);
        // The random and confirm buttons share the same debounced forwarding to onClick, so the
        // target tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.random_builder, "field 'mRandomBuilder' and method 'onClick'");
        target.mRandomBuilder = Utils.castView(view, R.id.random_builder, "field 'mRandomBuilder'", Button.class);
        randomBuilderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comfire_builder, "field 'mComfireBuilder' and method 'onClick'");
        target.mComfireBuilder = Utils.castView(view, R.id.comfire_builder, "field 'mComfireBuilder'", Button.class);
        comfireBuilderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mSreachHand, mBuilderSquadLl and mPb get no listener. Their visibility and state are
        // left to the activity.
        target.mSreachHand = Utils.findRequiredViewAsType(source, R.id.sreach_hand, "field 'mSreachHand'", LinearLayout.class);
        target.mBuilderSquadLl = Utils.findRequiredViewAsType(source, R.id.builder_squad_ll, "field 'mBuilderSquadLl'", LinearLayout.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuilderSquadActivity target = this.target;
        // Throws if unbind() runs twice. Nulling this.target first marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mBuilderRv = null;
        target.mRandomBuilder = null;
        target.mComfireBuilder = null;
        target.mSreachHand = null;
        target.mBuilderSquadLl = null;
        target.mPb = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the target through their anonymous listeners.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
        randomBuilderView.setOnClickListener(null);
        randomBuilderView = null;
        comfireBuilderView.setOnClickListener(null);
        comfireBuilderView = null;
    }
}
