/*
 * Links MatchConpousActivity's annotated fields to views in its layout and sends clicks on the
 * back button and the details text to the activity's onClick. The one-argument constructor uses
 * the window's decor view as the search root. The two-argument constructor looks up each view by
 * id, checks its type, and stores it in the target's field. unbind clears those fields and
 * detaches both click listeners, and a second call fails.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchConpousActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so it also marks whether the bindings are still active.
   */
  private MatchConpousActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View ibBackHandIncludeView;
  private View tvSettingHandIncludeView;

  @UiThread
  public MatchConpousActivity_ViewBinding(MatchConpousActivity target) {
    // The decor view contains the whole content layout, so the activity must have called
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchConpousActivity_ViewBinding(final MatchConpousActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Looked up as a plain View rather than with findRequiredViewAsType, because the same view
    // also needs a listener and a stored reference. The description string goes into the error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponsRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mCouponsRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mCouponsSrl = Utils.findRequiredViewAsType(source, R.id.coupons_srl, "field 'mCouponsSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingHandIncludeView = view;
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
    MatchConpousActivity target = this.target;
    // Calling unbind twice hits this because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCouponsRv = null;
    target.mNullData = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mCouponsSrl = null;
    target.mTvSettingHandInclude = null;

    // Clearing the listener drops the anonymous class that refers to the target, so the view no
    // longer keeps the activity reachable.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
  }
}
