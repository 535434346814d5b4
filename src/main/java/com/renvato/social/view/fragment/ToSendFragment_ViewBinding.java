/*
 * Fills ToSendFragment's five view fields from the inflated layout and sends clicks on no_orders
 * and net_erro to target.onClick. Each required lookup throws if its view is missing or has the
 * wrong type. unbind reverses this: it sets the fields to null and removes both click listeners,
 * and a second call throws IllegalStateException.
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

public class ToSendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what detects a second call.
   */
  private ToSendFragment target;

  /**
   * This field and the next keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131758101;

  private View view2131755499;

  @UiThread
  public ToSendFragment_ViewBinding(final ToSendFragment target, View source) {
    this.target = target;

    View view;
    target.mSendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'mSendRv'", RecyclerView.class);
    // The description string appears only in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.no_orders, "field 'mNoOrders' and method 'onClick'");
    target.mNoOrders = Utils.castView(view, R.id.no_orders, "field 'mNoOrders'", TextView.class);
    view2131758101 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSendSrl = Utils.findRequiredViewAsType(source, R.id.send_srl, "field 'mSendSrl'", SwipeRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.net_erro, "field 'mNetErro' and method 'onClick'");
    target.mNetErro = Utils.castView(view, R.id.net_erro, "field 'mNetErro'", ImageView.class);
    view2131755499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSendFragment target = this.target;
    // Reading and clearing the target first means any later unbind call fails here instead of
    // working on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendRv = null;
    target.mNoOrders = null;
    target.mSendSrl = null;
    target.mLoading = null;
    target.mNetErro = null;

    view2131758101.setOnClickListener(null);
    view2131758101 = null;
    view2131755499.setOnClickListener(null);
    view2131755499 = null;
  }
}
