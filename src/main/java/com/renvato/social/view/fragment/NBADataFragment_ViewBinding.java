/*
 * Links NBADataFragment's manager_match_rv and manager_match_srl views to their fields during
 * ButterKnife.bind, throwing if either view is missing or has the wrong type. unbind nulls both
 * fields and the target, so a later unbind throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NBADataFragment_ViewBinding implements Unbinder {
  private NBADataFragment target;

  @UiThread
  public NBADataFragment_ViewBinding(NBADataFragment target, View source) {
    this.target = target;

    target.mManagerMatchRv = Utils.findRequiredViewAsType(source, R.id.manager_match_rv, "field 'mManagerMatchRv'", RecyclerView.class);
    target.mManagerMatchSrl = Utils.findRequiredViewAsType(source, R.id.manager_match_srl, "field 'mManagerMatchSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBADataFragment target = this.target;
    // The target being null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerMatchRv = null;
    target.mManagerMatchSrl = null;
  }
}
