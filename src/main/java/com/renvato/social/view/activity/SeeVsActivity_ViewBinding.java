/*
 * Binds SeeVsActivity's annotated view fields in ButterKnife style. The constructor looks up each
 * view by id under a root view, casts it into the activity field and wires the back button to
 * onClick. unbind clears those fields and the listener, and it may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SeeVsActivity_ViewBinding implements Unbinder {
    private SeeVsActivity target;

    /**
     * The back button is kept here so unbind can detach its click listener.
     */
    private View view2131755357;

    @UiThread
    public SeeVsActivity_ViewBinding(SeeVsActivity target) {
        // With no root given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeVsActivity_ViewBinding(final SeeVsActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field in the exception Utils raises when the id is
        // absent or the view has another type.
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        view2131755357 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, then forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSeeVsRv = Utils.findRequiredViewAsType(source, R.id.see_vs_rv, "field 'mSeeVsRv'", RecyclerView.class);
        target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
        target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
        target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
        target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeVsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mSeeVsRv = null;
        target.mBaseNetErro = null;
        target.mBaseNetLoading = null;
        target.mBaseNetLl = null;
        target.mBaseDataNull = null;

        // The listener is removed before the reference is dropped.
        view2131755357.setOnClickListener(null);
        view2131755357 = null;
    }
}
