/*
 * Connects MineZhuChangActivity's annotated fields and its back-button handler to views in the
 * layout. The constructors look up each required view by id, cast it to the field's type and store
 * it on the target. The back button also gets a debouncing listener that forwards clicks to
 * target.onClick. unbind undoes all of this and may run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineZhuChangActivity_ViewBinding implements Unbinder {
    private MineZhuChangActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has been cleared.
     */
    private View ibBackHandIncludeView;

    @UiThread
    public MineZhuChangActivity_ViewBinding(MineZhuChangActivity target) {
        // Searches the whole window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineZhuChangActivity_ViewBinding(MineZhuChangActivity target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // Debouncing drops clicks that follow too closely on an earlier one, so rapid repeat taps
        // do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mineZhuChangRv = Utils.findRequiredViewAsType(source, R.id.bifen_load_rv, "field 'mineZhuChangRv'", RecyclerView.class);
        target.mineZhuChangIv = Utils.findRequiredViewAsType(source, R.id.bifen_load_iv, "field 'mineZhuChangIv'", ImageView.class);
        target.mineZhuChangSrl = Utils.findRequiredViewAsType(source, R.id.bifen_load_srl, "field 'mineZhuChangSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineZhuChangActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mineZhuChangRv = null;
        target.mineZhuChangIv = null;
        target.mineZhuChangSrl = null;

        // Removing the listener stops the anonymous class from keeping the old target reachable
        // after unbinding.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
    }
}
