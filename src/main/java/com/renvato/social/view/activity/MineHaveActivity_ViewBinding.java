/*
 * Wires the views of a MineHaveActivity layout into the activity's fields and routes clicks on the
 * back button and the cash-out button to its onClick. The constructor looks up each view once
 * under the given root. It keeps the two clickable views in their own fields so that unbind can
 * later detach their listeners and null every field it set. unbind may run only once per binder; a
 * second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineHaveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private MineHaveActivity target;

  /**
   * The back button and the cash-out button are kept here only so unbind can remove the listeners
   * attached to them.
   */
  private View view2131755357;

  private View view2131756409;

  @UiThread
  public MineHaveActivity_ViewBinding(MineHaveActivity target) {
    // Uses the activity's decor view as the root, so each id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHaveActivity_ViewBinding(final MineHaveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is not under source, so a
    // layout change breaks here rather than later as a null field.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one was
    // handled, then passes the view to onClick so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'mCashOut' and method 'onClick'");
    target.mCashOut = Utils.castView(view, R.id.cash_out, "field 'mCashOut'", Button.class);
    view2131756409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTodayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'mTodayMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mWeichushouMoney = Utils.findRequiredViewAsType(source, R.id.weichushou_money, "field 'mWeichushouMoney'", TextView.class);
    target.mYichushouMoney = Utils.findRequiredViewAsType(source, R.id.yichushou_money, "field 'mYichushouMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHaveActivity target = this.target;
    // target is nulled straight after this check, so a second unbind sees null and throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCashOut = null;
    target.mMoney = null;
    target.mTodayMoney = null;
    target.mTotalMoney = null;
    target.mWeichushouMoney = null;
    target.mYichushouMoney = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756409.setOnClickListener(null);
    view2131756409 = null;
  }
}
