/*
 * Binds the six views of BuilderMoreTeamActivity and attaches click listeners to the back button
 * and the submit button. Both listeners forward to target.onClick, which switches on the view id.
 * unbind() nulls the fields, then removes both listeners.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BuilderMoreTeamActivity_ViewBinding implements Unbinder {
    private BuilderMoreTeamActivity target;

    private View ibBackHandIncludeView;
    private View builerMoreBtView;

    /**
     * The decor view is the search root, so binding must follow setContentView.
     */
    @UiThread
    public BuilderMoreTeamActivity_ViewBinding(BuilderMoreTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuilderMoreTeamActivity_ViewBinding(final BuilderMoreTeamActivity target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // The back button is kept in ibBackHandIncludeView, alongside its field, so unbind() can
        // clear its listener.
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list, refresh layout and ticket label are bound as fields only. The activity drives
        // them through its adapter and callbacks.
        target.mManagerMatchRv = Utils.findRequiredViewAsType(source, R.id.manager_match_rv, "field 'mManagerMatchRv'", RecyclerView.class);
        target.mManagerMatchSrl = Utils.findRequiredViewAsType(source, R.id.manager_match_srl, "field 'mManagerMatchSrl'", SwipeRefreshLayout.class);
        target.mJuanNumber = Utils.findRequiredViewAsType(source, R.id.juan_number, "field 'mJuanNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.builer_more_bt, "field 'mBuilerMoreBt' and method 'onClick'");
        target.mBuilerMoreBt = Utils.castView(view, R.id.builer_more_bt, "field 'mBuilerMoreBt'", Button.class);
        builerMoreBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuilderMoreTeamActivity target = this.target;
        // Throws if this binding was already cleared. The target is nulled before the fields are
        // cleared, so a second call cannot touch the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mManagerMatchRv = null;
        target.mManagerMatchSrl = null;
        target.mJuanNumber = null;
        target.mBuilerMoreBt = null;

        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
        builerMoreBtView.setOnClickListener(null);
        builerMoreBtView = null;
    }
}
