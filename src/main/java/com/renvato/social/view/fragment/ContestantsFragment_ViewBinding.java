/*
 * Binds the only RecyclerView of ContestantsFragment's layout to its mRewardSetRv field and clears
 * it again on unbind. The lookup fails if the view is missing or is not a RecyclerView.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ContestantsFragment_ViewBinding implements Unbinder {
    private ContestantsFragment target;

    @UiThread
    public ContestantsFragment_ViewBinding(ContestantsFragment target, View source) {
        this.target = target;

        target.mRewardSetRv = Utils.findRequiredViewAsType(source, R.id.reward_set_rv, "field 'mRewardSetRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContestantsFragment target = this.target;
        // Clearing target marks this binding as used, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRewardSetRv = null;
    }
}
