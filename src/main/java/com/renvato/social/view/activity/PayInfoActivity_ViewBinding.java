/*
 * Binds the payment info screen's views into a PayInfoActivity. Only the back button gets a click
 * listener, which calls the activity's onClick; every other view is looked up by type and stored
 * in the activity's fields. unbind nulls those fields, detaches that one listener, and throws if
 * called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks a binding that has already been cleared.
   */
  private PayInfoActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131755357;

  @UiThread
  public PayInfoActivity_ViewBinding(PayInfoActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayInfoActivity_ViewBinding(final PayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener keeps rapid repeat taps from calling onClick, and so finish, more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if its id is missing from the layout or has another type, so the layout
    // must contain all of these views.
    target.mPayInfoRv = Utils.findRequiredViewAsType(source, R.id.pay_info_rv, "field 'mPayInfoRv'", RecyclerView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mIncludHand = Utils.findRequiredViewAsType(source, R.id.includ_hand, "field 'mIncludHand'", FrameLayout.class);
    target.mPayInfoSrl = Utils.findRequiredViewAsType(source, R.id.pay_info_srl, "field 'mPayInfoSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mPayInfoRv = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
    target.mPayInfoSrl = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
