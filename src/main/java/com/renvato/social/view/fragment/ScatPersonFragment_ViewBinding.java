/*
 * Binds six views from the inflated layout to ScatPersonFragment's fields and routes clicks on the
 * error image to target.onClick. unbind clears every field, detaches that click listener, and
 * throws if it is called a second time.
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

public class ScatPersonFragment_ViewBinding implements Unbinder {
  private ScatPersonFragment target;

  /**
   * The error view is kept after binding only so that unbind can remove its click listener.
   */
  private View baseNetErroView;

  @UiThread
  public ScatPersonFragment_ViewBinding(final ScatPersonFragment target, View source) {
    this.target = target;

    View view;
    target.mAllTeamRv = Utils.findRequiredViewAsType(source, R.id.all_team_rv, "field 'mAllTeamRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_net_erro, "field 'mBaseNetErro' and method 'onClick'");
    target.mBaseNetErro = Utils.castView(view, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    baseNetErroView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after another, and then
    // forwards the click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mAllTeamSrl = Utils.findRequiredViewAsType(source, R.id.all_team_srl, "field 'mAllTeamSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScatPersonFragment target = this.target;
    // target is nulled on the first call, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllTeamRv = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mAllTeamSrl = null;

    // Removing the listener drops the view's reference to this binding's listener, which in turn
    // points at the fragment.
    baseNetErroView.setOnClickListener(null);
    baseNetErroView = null;
  }
}
