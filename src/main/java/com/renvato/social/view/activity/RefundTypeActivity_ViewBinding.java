/*
 * Binds RefundTypeActivity's nine view fields to views found by id under a root view. Clicks on
 * the back button and the two refund-type rows go to the activity's onClick. The three clickable
 * views are kept in fields of this binding, so unbind can remove their listeners after it nulls
 * the activity's fields. A second call to unbind throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  /**
   * Back button, kept so its listener can be removed.
   */
  private View view7f080196;

  /**
   * Row for refund_rmb, kept so its listener can be removed.
   */
  private View view7f0801e9;

  /**
   * Row for refund_tui, kept so its listener can be removed.
   */
  private View view7f0801ea;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // The root is the window's decor view, so the content view must be set first, as
    // RefundTypeActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view7f080196 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_rmb, "field 'mRefundRmb' and method 'onClick'");
    // castView checks that the found view is a LinearLayout, matching the field's type, and fails
    // with the field description if it is not.
    target.mRefundRmb = Utils.castView(view, R.id.refund_rmb, "field 'mRefundRmb'", LinearLayout.class);
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_tui, "field 'mRefundTui' and method 'onClick'");
    target.mRefundTui = Utils.castView(view, R.id.refund_tui, "field 'mRefundTui'", LinearLayout.class);
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStoreIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreIcon'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStorePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'mStorePrice'", TextView.class);
    target.mStoreNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'mStoreNumber'", TextView.class);
    // mThingYouhui is only found and cast; no listener is attached to it.
    target.mThingYouhui = Utils.findRequiredViewAsType(source, R.id.thing_youhui, "field 'mThingYouhui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // Once target is cleared, any further call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mRefundRmb = null;
    target.mRefundTui = null;
    target.mStoreIcon = null;
    target.mStoreName = null;
    target.mStorePrice = null;
    target.mStoreNumber = null;
    target.mThingYouhui = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null.
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
  }
}
