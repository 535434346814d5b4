/*
 * Looks up OrderSettlementActivity's views by id under a root view, stores them in its fields, and
 * routes four clickable views to its onClick. Missing views or views of the wrong type fail with a
 * message naming the field. The clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields. ButterKnife.bind in onCreate creates an instance
 * of this class.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderSettlementActivity target;

  /**
   * These four fields hold the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131755357;

  private View view2131757622;

  private View view2131755483;

  private View view2131756463;

  @UiThread
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding the clicked view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mOrderSettlementIcon = Utils.findRequiredViewAsType(source, R.id.order_settlement_icon, "field 'mOrderSettlementIcon'", ImageView.class);
    target.mOrderSettlementName = Utils.findRequiredViewAsType(source, R.id.order_settlement_name, "field 'mOrderSettlementName'", TextView.class);
    target.mShoeSize = Utils.findRequiredViewAsType(source, R.id.shoe_size, "field 'mShoeSize'", TextView.class);
    target.mShoeNumber = Utils.findRequiredViewAsType(source, R.id.shoe_number, "field 'mShoeNumber'", TextView.class);
    target.mShoeMoney = Utils.findRequiredViewAsType(source, R.id.shoe_money, "field 'mShoeMoney'", TextView.class);
    target.mCourierMoney = Utils.findRequiredViewAsType(source, R.id.courier_money, "field 'mCourierMoney'", TextView.class);
    target.mShoeTotelMoney = Utils.findRequiredViewAsType(source, R.id.shoe_totel_money, "field 'mShoeTotelMoney'", TextView.class);
    // The submit button goes through the same debounced onClick, so a quick double tap does not
    // open two pay dialogs.
    view = Utils.findRequiredView(source, R.id.commit_orders, "field 'mCommitOrders' and method 'onClick'");
    target.mCommitOrders = Utils.castView(view, R.id.commit_orders, "field 'mCommitOrders'", TextView.class);
    view2131757622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBallerAgreeCheck = Utils.findRequiredViewAsType(source, R.id.baller_agree_check, "field 'mBallerAgreeCheck'", CheckBox.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_address, "field 'mViewAddress' and method 'onClick'");
    target.mViewAddress = Utils.castView(view, R.id.view_address, "field 'mViewAddress'", RelativeLayout.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.maijia_konw, "field 'mMaijiaKonw' and method 'onClick'");
    target.mMaijiaKonw = Utils.castView(view, R.id.maijia_konw, "field 'mMaijiaKonw'", TextView.class);
    view2131756463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettlementActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding its views after unbind.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mOrderSettlementIcon = null;
    target.mOrderSettlementName = null;
    target.mShoeSize = null;
    target.mShoeNumber = null;
    target.mShoeMoney = null;
    target.mCourierMoney = null;
    target.mShoeTotelMoney = null;
    target.mCommitOrders = null;
    target.mBallerAgreeCheck = null;
    target.mUserName = null;
    target.mUserAddress = null;
    target.mViewAddress = null;
    target.mMaijiaKonw = null;

    // Each listener captures target, so detaching it breaks the link from the view back to the
    // activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757622.setOnClickListener(null);
    view2131757622 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131756463.setOnClickListener(null);
    view2131756463 = null;
  }
}
