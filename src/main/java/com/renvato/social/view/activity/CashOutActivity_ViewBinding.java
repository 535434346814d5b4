/*
 * Connects CashOutActivity to its layout. The constructor fetches each required view by id from a
 * root view into the activity's fields. It attaches debounced click listeners to the back button,
 * the all-cash view and the cash-out button, and all three forward to the activity's single
 * onClick, which tells them apart by view id. unbind nulls those fields, detaches the three
 * listeners and may run only once.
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

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  /**
   * These three fields hold the clickable views so unbind can remove their listeners. Each is set
   * from the shared local view right after that view is cast into the activity.
   */
  private View view2131755357;

  private View view2131756408;

  private View view2131756409;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // The decor view as root lets ids be found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so it must be copied into its view field before the
    // next lookup overwrites it.
    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView throws if the layout lacks this id, with a message naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cash, "field 'mAllCash' and method 'onClick'");
    // Declared as a TextView but clickable, so it takes the same lookup, cast and listener steps
    // as the buttons.
    target.mAllCash = Utils.castView(view, R.id.all_cash, "field 'mAllCash'", TextView.class);
    view2131756408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'mMoneyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'mCashOut' and method 'onClick'");
    target.mCashOut = Utils.castView(view, R.id.cash_out, "field 'mCashOut'", Button.class);
    view2131756409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are not clicked, so a single typed lookup is enough for each.
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", EditText.class);
    target.mInputAliNumber = Utils.findRequiredViewAsType(source, R.id.input_ali_number, "field 'mInputAliNumber'", EditText.class);
    target.mBandksName = Utils.findRequiredViewAsType(source, R.id.bandks_name, "field 'mBandksName'", TextView.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAllCash = null;
    target.mMoneyNumber = null;
    target.mCashOut = null;
    target.mInputMoney = null;
    target.mInputAliNumber = null;
    target.mBandksName = null;
    target.mInputName = null;

    // Each listener is detached, so none of the three views can reach the activity's onClick after
    // unbinding.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756408.setOnClickListener(null);
    view2131756408 = null;
    view2131756409.setOnClickListener(null);
    view2131756409 = null;
  }
}
