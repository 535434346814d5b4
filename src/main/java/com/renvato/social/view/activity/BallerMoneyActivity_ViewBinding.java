/*
 * Connects BallerMoneyActivity to its layout by id. It fills the title, back button and list
 * fields and sends back-button clicks to the activity's onClick. Unlike the coupons binding, the
 * list view gets no click listener here. unbind clears the fields and the one listener, and fails
 * if it is called twice.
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

public class BallerMoneyActivity_ViewBinding implements Unbinder {
  private BallerMoneyActivity target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131755357;

  @UiThread
  public BallerMoneyActivity_ViewBinding(BallerMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallerMoneyActivity_ViewBinding(final BallerMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a click listener, so only the adapter's row taps reach the activity from
    // this list.
    target.mBallerMoneyRv = Utils.findRequiredViewAsType(source, R.id.baller_money_rv, "field 'mBallerMoneyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallerMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBallerMoneyRv = null;

    // Removing the listener drops its reference to the target activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
