/*
 * Binds the list and the pull-to-refresh container of CBADataFragment from an inflated layout and
 * releases them again; unbind works only once.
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

public class CBADataFragment_ViewBinding implements Unbinder {
  private CBADataFragment target;

  @UiThread
  public CBADataFragment_ViewBinding(CBADataFragment target, View source) {
    this.target = target;

    // Both views must exist with these types or construction fails, naming the field.
    target.mManagerMatchRv = Utils.findRequiredViewAsType(source, R.id.manager_match_rv, "field 'mManagerMatchRv'", RecyclerView.class);
    target.mManagerMatchSrl = Utils.findRequiredViewAsType(source, R.id.manager_match_srl, "field 'mManagerMatchSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CBADataFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerMatchRv = null;
    target.mManagerMatchSrl = null;
  }
}
