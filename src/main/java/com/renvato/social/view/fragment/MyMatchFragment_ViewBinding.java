/*
 * Connects MyMatchFragment's annotated fields to views in its inflated layout and routes taps on
 * go_login to its onClick. The constructor runs from ButterKnife.bind in onCreateView and fails if
 * a required view is missing or has another type. unbind clears every field and the click listener
 * and may run only once.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyMatchFragment_ViewBinding implements Unbinder {
  private MyMatchFragment target;

  /**
   * Holds the go_login view so unbind can remove its listener.
   */
  private View view2131756803;

  @UiThread
  public MyMatchFragment_ViewBinding(final MyMatchFragment target, View source) {
    this.target = target;

    View view;
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mIncludHand = Utils.findRequiredViewAsType(source, R.id.includ_hand, "field 'mIncludHand'", FrameLayout.class);
    // go_login is looked up once and serves both as the mGoLogin field and as the click source.
    view = Utils.findRequiredView(source, R.id.go_login, "field 'mGoLogin' and method 'onClick'");
    target.mGoLogin = Utils.castView(view, R.id.go_login, "field 'mGoLogin'", RelativeLayout.class);
    view2131756803 = view;
    // DebouncingOnClickListener ignores taps arriving too soon after one already passed, then
    // hands the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyteamFl = Utils.findRequiredViewAsType(source, R.id.myteam_fl, "field 'mMyteamFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
    target.mGoLogin = null;
    target.mMyteamFl = null;

    // The listener is removed so the view no longer calls into the released fragment.
    view2131756803.setOnClickListener(null);
    view2131756803 = null;
  }
}
