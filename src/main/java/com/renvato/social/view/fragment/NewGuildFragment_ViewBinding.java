/*
 * Attaches NewGuildFragment's six @BindView fields to views found by id in the inflated layout,
 * and unbind sets them back to null.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NewGuildFragment_ViewBinding implements Unbinder {
  private NewGuildFragment target;

  @UiThread
  public NewGuildFragment_ViewBinding(NewGuildFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the field is never left null after construction.
    target.mGuilRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mGuilRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mCouponsSrl = Utils.findRequiredViewAsType(source, R.id.coupons_srl, "field 'mCouponsSrl'", SwipeRefreshLayout.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuildFragment target = this.target;
    // target is nulled before the fields are, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuilRv = null;
    target.mNullData = null;
    target.mCouponsSrl = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mHand = null;
  }
}
