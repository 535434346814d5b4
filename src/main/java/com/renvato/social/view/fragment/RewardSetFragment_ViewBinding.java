/*
 * ButterKnife binding for RewardSetFragment. The constructor finds reward_set_rv in the source
 * view and assigns it to the fragment's mRewardSetRv, failing when the view is missing or of the
 * wrong type; unbind clears both that field and the stored target.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RewardSetFragment_ViewBinding implements Unbinder {
  private RewardSetFragment target;

  @UiThread
  public RewardSetFragment_ViewBinding(RewardSetFragment target, View source) {
    this.target = target;

    target.mRewardSetRv = Utils.findRequiredViewAsType(source, R.id.reward_set_rv, "field 'mRewardSetRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardSetFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRewardSetRv = null;
  }
}
