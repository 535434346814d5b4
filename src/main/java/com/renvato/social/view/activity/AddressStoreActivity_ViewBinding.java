/*
 * Connects AddressStoreActivity's view fields to views under a root and routes clicks on seven of
 * them to target.onClick. For each field the constructor finds the required view by id, casts it
 * and assigns it into the target. For clickable views it also keeps the raw view in its own field
 * and attaches a debouncing listener. unbind nulls every target field, then uses those kept
 * references to detach the listeners. The binding should be created after the content view is set,
 * and unbind called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AddressStoreActivity_ViewBinding implements Unbinder {
  private AddressStoreActivity target;

  /**
   * These seven references let unbind remove click listeners after the target's own fields have
   * already been nulled.
   */
  private View mIbBackHandIncludeView;
  private View mGetSuccessView;
  private View mChooseMessgeView;
  private View mPayWayView;
  private View mConsponsPayView;
  private View mJiaoView;
  private View mJianView;

  @UiThread
  public AddressStoreActivity_ViewBinding(AddressStoreActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressStoreActivity_ViewBinding(final AddressStoreActivity target, View source) {
    this.target = target;

    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    View view;
    // The raw view is kept for the listener and the cast view goes into the target field. The
    // description string names both the field and the onClick method, so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    mIbBackHandIncludeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All seven listeners call the
    // same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStoreIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreIcon'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStorePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'mStorePrice'", TextView.class);
    target.mStoreNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'mStoreNumber'", TextView.class);
    target.mGetName = Utils.findRequiredViewAsType(source, R.id.get_name, "field 'mGetName'", EditText.class);
    target.mGetAddress = Utils.findRequiredViewAsType(source, R.id.get_address, "field 'mGetAddress'", EditText.class);
    target.mGetRules = Utils.findRequiredViewAsType(source, R.id.get_rules, "field 'mGetRules'", EditText.class);
    // The confirm button follows the same find, cast, keep and listen pattern as the back button.
    view = Utils.findRequiredView(source, R.id.get_success, "field 'mGetSuccess' and method 'onClick'");
    target.mGetSuccess = Utils.castView(view, R.id.get_success, "field 'mGetSuccess'", Button.class);
    mGetSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_messge, "field 'mChooseMessge' and method 'onClick'");
    target.mChooseMessge = Utils.castView(view, R.id.choose_messge, "field 'mChooseMessge'", LinearLayout.class);
    mChooseMessgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way, "field 'mPayWay' and method 'onClick'");
    target.mPayWay = Utils.castView(view, R.id.pay_way, "field 'mPayWay'", LinearLayout.class);
    mPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.conspons_pay, "field 'mConsponsPay' and method 'onClick'");
    target.mConsponsPay = Utils.castView(view, R.id.conspons_pay, "field 'mConsponsPay'", LinearLayout.class);
    mConsponsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no separate View
    // reference is kept for them.
    target.mEngryBuy = Utils.findRequiredViewAsType(source, R.id.engry_buy, "field 'mEngryBuy'", TextView.class);
    target.mBuyNumber = Utils.findRequiredViewAsType(source, R.id.buy_number, "field 'mBuyNumber'", TextView.class);
    target.mDanWei = Utils.findRequiredViewAsType(source, R.id.dan_wei, "field 'mDanWei'", TextView.class);
    target.mEngryIv = Utils.findRequiredViewAsType(source, R.id.engry_iv, "field 'mEngryIv'", ImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mBuyName = Utils.findRequiredViewAsType(source, R.id.buy_name, "field 'mBuyName'", TextView.class);
    target.mBuyAddress = Utils.findRequiredViewAsType(source, R.id.buy_address, "field 'mBuyAddress'", TextView.class);
    target.mHuijuanLl = Utils.findRequiredViewAsType(source, R.id.huijuan_ll, "field 'mHuijuanLl'", LinearLayout.class);
    target.mCouponsJuan = Utils.findRequiredViewAsType(source, R.id.coupons_juan, "field 'mCouponsJuan'", TextView.class);
    target.mStoreRongyu = Utils.findRequiredViewAsType(source, R.id.store_rongyu, "field 'mStoreRongyu'", ImageView.class);
    target.mPayShoe = Utils.findRequiredViewAsType(source, R.id.pay_shoe, "field 'mPayShoe'", LinearLayout.class);
    target.mPayJuan = Utils.findRequiredViewAsType(source, R.id.pay_juan, "field 'mPayJuan'", LinearLayout.class);
    target.mPersonNumber = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'mPersonNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiao, "field 'mJiao' and method 'onClick'");
    target.mJiao = Utils.castView(view, R.id.jiao, "field 'mJiao'", ImageButton.class);
    mJiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "field 'mJian' and method 'onClick'");
    target.mJian = Utils.castView(view, R.id.jian, "field 'mJian'", ImageButton.class);
    mJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressStoreActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first, so the listener removal below must use this binding's own
    // View fields rather than the target's.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mStoreIcon = null;
    target.mStoreName = null;
    target.mStorePrice = null;
    target.mStoreNumber = null;
    target.mGetName = null;
    target.mGetAddress = null;
    target.mGetRules = null;
    target.mGetSuccess = null;
    target.mChooseMessge = null;
    target.mPayWay = null;
    target.mConsponsPay = null;
    target.mEngryBuy = null;
    target.mBuyNumber = null;
    target.mDanWei = null;
    target.mEngryIv = null;
    target.mAddress = null;
    target.mBuyName = null;
    target.mBuyAddress = null;
    target.mHuijuanLl = null;
    target.mCouponsJuan = null;
    target.mStoreRongyu = null;
    target.mPayShoe = null;
    target.mPayJuan = null;
    target.mPersonNumber = null;
    target.mJiao = null;
    target.mJian = null;

    // Removing each listener drops the anonymous listener that captured target, so the views stop
    // holding a reference to the activity.
    mIbBackHandIncludeView.setOnClickListener(null);
    mIbBackHandIncludeView = null;
    mGetSuccessView.setOnClickListener(null);
    mGetSuccessView = null;
    mChooseMessgeView.setOnClickListener(null);
    mChooseMessgeView = null;
    mPayWayView.setOnClickListener(null);
    mPayWayView = null;
    mConsponsPayView.setOnClickListener(null);
    mConsponsPayView = null;
    mJiaoView.setOnClickListener(null);
    mJiaoView = null;
    mJianView.setOnClickListener(null);
    mJianView = null;
  }
}
