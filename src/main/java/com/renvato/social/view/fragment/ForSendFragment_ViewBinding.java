/*
 * Binds ForSendFragment's five view fields from the root view. Clicks on the no-orders text and on
 * the error image go to the fragment's onClick through DebouncingOnClickListener. The two
 * clickable views are kept in fields so that unbind can remove their listeners after nulling the
 * fragment's fields. Construction fails through Utils when a required id is missing or has another
 * type, and a second unbind throws because target is already null.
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

public class ForSendFragment_ViewBinding implements Unbinder {
  private ForSendFragment target;

  private View noOrdersView;

  private View netErroView;

  @UiThread
  public ForSendFragment_ViewBinding(final ForSendFragment target, View source) {
    this.target = target;

    target.mSendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'mSendRv'", RecyclerView.class);
    View view;
    // findRequiredView followed by castView is used where one view needs both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.no_orders, "field 'mNoOrders' and method 'onClick'");
    target.mNoOrders = Utils.castView(view, R.id.no_orders, "field 'mNoOrders'", TextView.class);
    noOrdersView = view;
    // The debouncing listener drops a click that comes too soon after another.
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
    netErroView = view;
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
    ForSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendRv = null;
    target.mNoOrders = null;
    target.mSendSrl = null;
    target.mLoading = null;
    target.mNetErro = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture target.
    noOrdersView.setOnClickListener(null);
    noOrdersView = null;
    netErroView.setOnClickListener(null);
    netErroView = null;
  }
}
