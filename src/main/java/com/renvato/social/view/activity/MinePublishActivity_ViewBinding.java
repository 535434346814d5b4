/*
 * Connects MinePublishActivity's bound fields to the views in its layout and wires the back button
 * to the activity's onClick. The constructors look up each view by id and cast it to the field's
 * type. They keep the back button view so that unbind can detach its listener, and unbind then
 * clears every field and the stored target.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class MinePublishActivity_ViewBinding implements Unbinder {
    private MinePublishActivity target;

    private View ibBackHandIncludeView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set, as
     * onCreate does before ButterKnife.bind.
     */
    @UiThread
    public MinePublishActivity_ViewBinding(MinePublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinePublishActivity_ViewBinding(final MinePublishActivity target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // The view is fetched as a plain View first because it both fills a field and receives the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // The debouncing listener forwards the click to target.onClick, which finishes the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMinePublishMouthRv = Utils.findRequiredViewAsType(source, R.id.mine_publish_mouth_rv, "field 'mMinePublishMouthRv'", RecyclerView.class);
        target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
        target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
        target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
        target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
        target.mAllMatchSrl = Utils.findRequiredViewAsType(source, R.id.all_match_srl, "field 'mAllMatchSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePublishActivity target = this.target;
        // A second unbind fails here instead of clearing fields on a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mMinePublishMouthRv = null;
        target.mBaseNetErro = null;
        target.mBaseNetLoading = null;
        target.mBaseNetLl = null;
        target.mBaseDataNull = null;
        target.mAllMatchSrl = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
    }
}
