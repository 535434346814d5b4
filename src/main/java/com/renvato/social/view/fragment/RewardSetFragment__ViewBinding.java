/*
 * Binding for RewardSetFragment_, whose own mRewardSetRv hides the parent's. super binds the
 * parent-declared field, then this class binds the subclass copy from the same view; unbind clears
 * the subclass copy first and then lets super clear the parent's.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvato.social.R;

public class RewardSetFragment__ViewBinding extends RewardSetFragment_ViewBinding {
  private RewardSetFragment_ target;

  @UiThread
  public RewardSetFragment__ViewBinding(RewardSetFragment_ target, View source) {
    super(target, source);
    this.target = target;

    // The target has type RewardSetFragment_, so this assigns the subclass's hiding field, not the
    // one super already set.
    target.mRewardSetRv = Utils.findRequiredViewAsType(source, R.id.reward_set_rv, "field 'mRewardSetRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardSetFragment_ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRewardSetRv = null;

    // Must run after the local clearing, since super.unbind also throws when repeated.
    super.unbind();
  }
}
