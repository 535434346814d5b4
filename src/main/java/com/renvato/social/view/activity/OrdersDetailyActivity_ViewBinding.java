/*
 * ButterKnife binding for OrdersDetailyActivity. The constructor looks up the title, back button,
 * list and orders_icon in the given view tree and assigns them to the activity's fields. It routes
 * clicks on the back button and orders_icon to the activity's onClick, and unbind reverses all of
 * this and may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class OrdersDetailyActivity_ViewBinding implements Unbinder {
  private OrdersDetailyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View ibBackHandIncludeView;

  private View ordersIconView;

  @UiThread
  public OrdersDetailyActivity_ViewBinding(OrdersDetailyActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersDetailyActivity_ViewBinding(final OrdersDetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrdersDetailyRv = Utils.findRequiredViewAsType(source, R.id.orders_detaily_rv, "field 'mOrdersDetailyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.orders_icon, "field 'mOrdersIcon' and method 'onClick'");
    target.mOrdersIcon = Utils.castView(view, R.id.orders_icon, "field 'mOrdersIcon'", ImageView.class);
    ordersIconView = view;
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
    OrdersDetailyActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mOrdersDetailyRv = null;
    target.mOrdersIcon = null;

    // Removing the listeners drops their references to the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    ordersIconView.setOnClickListener(null);
    ordersIconView = null;
  }
}
