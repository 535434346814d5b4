/*
 * Ties MatchConpousFragment's list, no-data image, loading image and loading container fields to
 * views in its layout by id, and throws an exception naming the field when a view is missing or
 * has another type. unbind sets all four fields and the target to null, and throws if the bindings
 * were already cleared.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchConpousFragment_ViewBinding implements Unbinder {
  private MatchConpousFragment target;

  @UiThread
  public MatchConpousFragment_ViewBinding(MatchConpousFragment target, View source) {
    this.target = target;

    target.mCouponsRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mCouponsRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Take target locally so the binder's reference is released before the fields are reset.
    MatchConpousFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponsRv = null;
    target.mNullData = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
  }
}
