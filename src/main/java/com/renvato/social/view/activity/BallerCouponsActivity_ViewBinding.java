/*
 * Connects BallerCouponsActivity to its layout. It looks up the title text, the back button and
 * the list by id, stores them in the activity's fields, and routes clicks on the back button and
 * the list view to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners, so the views no longer hold the activity.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BallerCouponsActivity_ViewBinding implements Unbinder {
  private BallerCouponsActivity target;

  private View view2131755357;

  private View view2131756278;

  @UiThread
  public BallerCouponsActivity_ViewBinding(BallerCouponsActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallerCouponsActivity_ViewBinding(final BallerCouponsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, and the message
    // names the field.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // Kept so that unbind can detach the listener later.
    view2131755357 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baller_money_rv, "field 'mBallerMoneyRv' and method 'onClick'");
    target.mBallerMoneyRv = Utils.castView(view, R.id.baller_money_rv, "field 'mBallerMoneyRv'", RecyclerView.class);
    view2131756278 = view;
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
    BallerCouponsActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBallerMoneyRv = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756278.setOnClickListener(null);
    view2131756278 = null;
  }
}
