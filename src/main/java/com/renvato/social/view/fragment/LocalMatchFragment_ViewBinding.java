/*
 * Connects LocalMatchFragment's mAllCompetitionSrl field to the all_competition_srl view, throwing
 * if that view is missing or not a SwipeRefreshLayout; unbind sets the field back to null.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class LocalMatchFragment_ViewBinding implements Unbinder {
    private LocalMatchFragment target;

    @UiThread
    public LocalMatchFragment_ViewBinding(LocalMatchFragment target, View source) {
        this.target = target;

        target.mAllCompetitionSrl = Utils.findRequiredViewAsType(source, R.id.all_competition_srl, "field 'mAllCompetitionSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalMatchFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllCompetitionSrl = null;
    }
}
