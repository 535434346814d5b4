/*
 * Binds views from a FootwearTradeActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's single onClick method, following Butter Knife's Unbinder
 * contract. The constructor looks up every id under a root view and fails if any required view is
 * absent or has the wrong type. It keeps the clickable views in private fields and attaches
 * debounced listeners to them. unbind then clears the activity's fields and detaches those
 * listeners. Both run on the UI thread, and unbind may be called only once.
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

public class FootwearTradeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, which is the condition
   * unbind's guard checks.
   */
  private FootwearTradeActivity target;

  /**
   * Each view field below keeps a reference to one clickable view so that unbind can remove its
   * listener later; the names are used as they stand.
   */
  private View view2131755357;

  private View view2131756727;

  private View view2131756729;

  private View view2131756733;

  private View view2131756731;

  private View view2131756738;

  private View view2131756740;

  @UiThread
  public FootwearTradeActivity_ViewBinding(FootwearTradeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootwearTradeActivity_ViewBinding(final FootwearTradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text only labels the error message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The lookup and the cast are separate steps because this view is both stored on the activity
    // and given a listener, and the plain View is also kept in a private field.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the reset from the
    // previous click has run, and that state is shared by all such listeners, so a rapid double
    // tap on any two of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick and pass the tapped view, so the activity must
        // tell them apart by the view, for example by its id.
        target.onClick(p0);
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSeat = Utils.findRequiredViewAsType(source, R.id.user_seat, "field 'mUserSeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_have_ll, "field 'mMineHaveLl' and method 'onClick'");
    target.mMineHaveLl = Utils.castView(view, R.id.mine_have_ll, "field 'mMineHaveLl'", LinearLayout.class);
    view2131756727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pay_orders, "field 'mMinePayOrders' and method 'onClick'");
    target.mMinePayOrders = Utils.castView(view, R.id.mine_pay_orders, "field 'mMinePayOrders'", LinearLayout.class);
    view2131756729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sell_orders, "field 'mMineSellOrders' and method 'onClick'");
    target.mMineSellOrders = Utils.castView(view, R.id.mine_sell_orders, "field 'mMineSellOrders'", LinearLayout.class);
    view2131756733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.looking_for_buy, "field 'mLookingForBuy' and method 'onClick'");
    target.mLookingForBuy = Utils.castView(view, R.id.looking_for_buy, "field 'mLookingForBuy'", LinearLayout.class);
    view2131756731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.violations_record_ll, "field 'mViolationsRecordLl' and method 'onClick'");
    target.mViolationsRecordLl = Utils.castView(view, R.id.violations_record_ll, "field 'mViolationsRecordLl'", LinearLayout.class);
    view2131756738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_record_ll, "field 'mSalesRecordLl' and method 'onClick'");
    target.mSalesRecordLl = Utils.castView(view, R.id.sales_record_ll, "field 'mSalesRecordLl'", LinearLayout.class);
    view2131756740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These TextViews are only stored, with no listener, so unbind just nulls them.
    target.mMineHaveMoney = Utils.findRequiredViewAsType(source, R.id.mine_have_money, "field 'mMineHaveMoney'", TextView.class);
    target.mMePay = Utils.findRequiredViewAsType(source, R.id.me_pay, "field 'mMePay'", TextView.class);
    target.mMePayNo = Utils.findRequiredViewAsType(source, R.id.me_pay_no, "field 'mMePayNo'", TextView.class);
    target.mWaitSend = Utils.findRequiredViewAsType(source, R.id.wait_send, "field 'mWaitSend'", TextView.class);
    target.mWaitedSend = Utils.findRequiredViewAsType(source, R.id.waited_send, "field 'mWaitedSend'", TextView.class);
    target.mSellpaySucess = Utils.findRequiredViewAsType(source, R.id.sellpay_sucess, "field 'mSellpaySucess'", TextView.class);
    target.mSellpayFail = Utils.findRequiredViewAsType(source, R.id.sellpay_fail, "field 'mSellpayFail'", TextView.class);
    target.mWeiguiNo = Utils.findRequiredViewAsType(source, R.id.weigui_no, "field 'mWeiguiNo'", TextView.class);
    target.mSalesRecordNo = Utils.findRequiredViewAsType(source, R.id.sales_record_no, "field 'mSalesRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a second call throws at the guard
    // instead of touching views that were already released.
    FootwearTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs after unbind
    // must not dereference them.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserSeat = null;
    target.mMineHaveLl = null;
    target.mMinePayOrders = null;
    target.mMineSellOrders = null;
    target.mLookingForBuy = null;
    target.mViolationsRecordLl = null;
    target.mSalesRecordLl = null;
    target.mMineHaveMoney = null;
    target.mMePay = null;
    target.mMePayNo = null;
    target.mWaitSend = null;
    target.mWaitedSend = null;
    target.mSellpaySucess = null;
    target.mSellpayFail = null;
    target.mWeiguiNo = null;
    target.mSalesRecordNo = null;

    // The listener is removed before the reference is dropped because each anonymous listener
    // captures target; a view that outlives the activity would otherwise keep the activity
    // reachable.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756727.setOnClickListener(null);
    view2131756727 = null;
    view2131756729.setOnClickListener(null);
    view2131756729 = null;
    view2131756733.setOnClickListener(null);
    view2131756733 = null;
    view2131756731.setOnClickListener(null);
    view2131756731 = null;
    view2131756738.setOnClickListener(null);
    view2131756738 = null;
    view2131756740.setOnClickListener(null);
    view2131756740 = null;
  }
}
