/*
 * Binds the two loading-view fields of ScantConpousFragment to views found in the inflated layout.
 * unbind clears those fields, and a second call throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ScantConpousFragment_ViewBinding implements Unbinder {
  private ScantConpousFragment target;

  @UiThread
  public ScantConpousFragment_ViewBinding(ScantConpousFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has the wrong
    // type, so the layout must contain both ids.
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScantConpousFragment target = this.target;
    // target is set to null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
  }
}
