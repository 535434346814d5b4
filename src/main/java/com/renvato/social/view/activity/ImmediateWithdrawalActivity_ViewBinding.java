/*
 * Wires ImmediateWithdrawalActivity's @BindView fields and @OnClick method for ButterKnife. The
 * constructor looks up each required view by id in the source root and assigns it to the
 * activity's field. It also attaches debouncing click listeners that forward the back button,
 * withdraw button and all-cash text to target.onClick. unbind reverses this by nulling the fields
 * and removing the listeners; a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ImmediateWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private ImmediateWithdrawalActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View ibBackHandIncludeView;

  private View withdrawalBtView;

  private View allCashView;

  @UiThread
  public ImmediateWithdrawalActivity_ViewBinding(ImmediateWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediateWithdrawalActivity_ViewBinding(final ImmediateWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is missing from the layout or the view
    // has the wrong type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not re-enter
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", EditText.class);
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'mMoneyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_bt, "field 'mWithdrawalBt' and method 'onClick'");
    target.mWithdrawalBt = Utils.castView(view, R.id.withdrawal_bt, "field 'mWithdrawalBt'", Button.class);
    withdrawalBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputAlipayNu = Utils.findRequiredViewAsType(source, R.id.input_alipay_nu, "field 'mInputAlipayNu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_cash, "field 'mAllCash' and method 'onClick'");
    target.mAllCash = Utils.castView(view, R.id.all_cash, "field 'mAllCash'", TextView.class);
    allCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'mTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediateWithdrawalActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mInputMoney = null;
    target.mMoneyNumber = null;
    target.mWithdrawalBt = null;
    target.mInputAlipayNu = null;
    target.mAllCash = null;
    target.mTishi = null;

    // Removing the listeners breaks the views' references back to the activity through
    // target.onClick.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    withdrawalBtView.setOnClickListener(null);
    withdrawalBtView = null;
    allCashView.setOnClickListener(null);
    allCashView = null;
  }
}
