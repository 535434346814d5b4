/*
 * Binds PingLunFragment's list, swipe layout, loading image and empty-message text from an
 * inflated layout. It also routes clicks on the empty-message text to the fragment's onClick. Each
 * lookup fails through Utils on a missing or mistyped view. unbind clears the fields and the
 * listener, and it may run once only.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PingLunFragment_ViewBinding implements Unbinder {
  private PingLunFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131758101;

  @UiThread
  public PingLunFragment_ViewBinding(final PingLunFragment target, View source) {
    this.target = target;

    target.mSendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'mSendRv'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because it serves both as the mNoOrders field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.no_orders, "field 'mNoOrders' and method 'onClick'");
    target.mNoOrders = Utils.castView(view, R.id.no_orders, "field 'mNoOrders'", TextView.class);
    view2131758101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSendSrl = Utils.findRequiredViewAsType(source, R.id.send_srl, "field 'mSendSrl'", SwipeRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunFragment target = this.target;
    // Throws on a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendRv = null;
    target.mNoOrders = null;
    target.mSendSrl = null;
    target.mLoading = null;

    // Detaches the listener so the view no longer refers to the fragment.
    view2131758101.setOnClickListener(null);
    view2131758101 = null;
  }
}
