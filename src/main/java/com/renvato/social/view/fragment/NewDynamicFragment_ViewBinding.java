/*
 * Binds six views of the dynamic feed screen into NewDynamicFragment and makes every one of them
 * clickable, all forwarding to the fragment's onClick. The six are three ImageViews, a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. The constructor finds each view by id,
 * checks its class, stores it in the fragment and remembers it here. unbind, called once, nulls
 * the fragment's fields and detaches every listener.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NewDynamicFragment_ViewBinding implements Unbinder {
  private NewDynamicFragment target;

  /**
   * One View reference per clickable id, kept so unbind can remove listeners without relying on
   * the fragment's fields, which it nulls first.
   */
  private View viewBaseDataNull;

  private View viewBaseNetErro;

  private View viewBaseNetLoading;

  private View viewBaseNetLl;

  private View viewAllMatchRv;

  private View viewAllMatchSrl;

  /**
   * Runs on the main thread. A missing id or a view of another class throws IllegalStateException
   * at that lookup, and the binding is then never returned for unbinding.
   */
  @UiThread
  public NewDynamicFragment_ViewBinding(final NewDynamicFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_data_null, "field 'mBaseDataNull' and method 'onClick'");
    target.mBaseDataNull = Utils.castView(view, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    viewBaseDataNull = view;
    // A click arriving before the listener's posted re-enable task runs is dropped. Any other
    // click goes to onClick with the tapped view as p0; all six views share that method, so it
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_net_erro, "field 'mBaseNetErro' and method 'onClick'");
    target.mBaseNetErro = Utils.castView(view, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    viewBaseNetErro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_net_loading, "field 'mBaseNetLoading' and method 'onClick'");
    target.mBaseNetLoading = Utils.castView(view, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    viewBaseNetLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_net_ll, "field 'mBaseNetLl' and method 'onClick'");
    target.mBaseNetLl = Utils.castView(view, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    viewBaseNetLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_match_rv, "field 'mAllMatchRv' and method 'onClick'");
    // all_match_rv must be a RecyclerView; the click listener is set on the list view itself, not
    // on its items.
    target.mAllMatchRv = Utils.castView(view, R.id.all_match_rv, "field 'mAllMatchRv'", RecyclerView.class);
    viewAllMatchRv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_match_srl, "field 'mAllMatchSrl' and method 'onClick'");
    // all_match_srl must be a SwipeRefreshLayout; only a click listener is set on it here, no
    // refresh listener.
    target.mAllMatchSrl = Utils.castView(view, R.id.all_match_srl, "field 'mAllMatchSrl'", SwipeRefreshLayout.class);
    viewAllMatchSrl = view;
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
    NewDynamicFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseDataNull = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mAllMatchRv = null;
    target.mAllMatchSrl = null;

    // Removing each listener drops the anonymous listener that captured target, so these views no
    // longer keep the fragment reachable. None of them is null, since the constructor set all six
    // or threw.
    viewBaseDataNull.setOnClickListener(null);
    viewBaseDataNull = null;
    viewBaseNetErro.setOnClickListener(null);
    viewBaseNetErro = null;
    viewBaseNetLoading.setOnClickListener(null);
    viewBaseNetLoading = null;
    viewBaseNetLl.setOnClickListener(null);
    viewBaseNetLl = null;
    viewAllMatchRv.setOnClickListener(null);
    viewAllMatchRv = null;
    viewAllMatchSrl.setOnClickListener(null);
    viewAllMatchSrl = null;
  }
}
