/*
 * Binds the loading ImageView of MineFansFragment: the constructor looks up base_net_loading in
 * the given view, which must exist with that type, and assigns it to mBaseNetLoading. unbind
 * clears it, and a second unbind throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineFansFragment_ViewBinding implements Unbinder {
  private MineFansFragment target;

  @UiThread
  public MineFansFragment_ViewBinding(MineFansFragment target, View source) {
    this.target = target;

    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFansFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseNetLoading = null;
  }
}
