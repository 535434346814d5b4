/*
 * Binds ScantConpousActivity's views from the layout into its fields by resource id, and routes
 * clicks on the back button and the setting text to the activity's onClick. The one-argument
 * constructor searches the window's decor view. unbind reverses the work by clearing the fields
 * and detaching both click listeners, and it may run only once.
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

public class ScantConpousActivity_ViewBinding implements Unbinder {
  private ScantConpousActivity target;

  private View ibBackHandIncludeView;

  private View tvSettingHandIncludeView;

  @UiThread
  public ScantConpousActivity_ViewBinding(ScantConpousActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScantConpousActivity_ViewBinding(final ScantConpousActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mCouponsRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mCouponsRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mCouponsSrl = Utils.findRequiredViewAsType(source, R.id.coupons_srl, "field 'mCouponsSrl'", SwipeRefreshLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // These views take both a field and a click handler, so they are also kept here; that lets
    // unbind remove their listeners later.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // ButterKnife's debouncing listener forwards the click to onClick and drops further clicks
    // that come in immediately after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ScantConpousActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponsRv = null;
    target.mNullData = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mCouponsSrl = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;

    // Detaching the listeners stops these views from calling back into an activity whose fields
    // are now null.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
  }
}
