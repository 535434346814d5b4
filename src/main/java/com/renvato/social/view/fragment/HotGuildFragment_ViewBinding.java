/*
 * Links the six BindView fields of HotGuildFragment to views in its inflated layout, and clears
 * them again on unbind. The fragment's ButterKnife.bind(this, view) call returns an instance of
 * this class as its Unbinder.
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

public class HotGuildFragment_ViewBinding implements Unbinder {
  private HotGuildFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has another type, so the layout must contain all six ids.
   */
  @UiThread
  public HotGuildFragment_ViewBinding(HotGuildFragment target, View source) {
    this.target = target;

    target.mGuilRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mGuilRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mGuilSrl = Utils.findRequiredViewAsType(source, R.id.coupons_srl, "field 'mGuilSrl'", SwipeRefreshLayout.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
  }

  /**
   * Can run only once: the first call drops the target and nulls every field, and a second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotGuildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuilRv = null;
    target.mNullData = null;
    target.mGuilSrl = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mHand = null;
  }
}
