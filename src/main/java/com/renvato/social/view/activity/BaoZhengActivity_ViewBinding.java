/*
 * Binds BaoZhengActivity's five fields (title, back button, RecyclerView, amount text and apply
 * button) under the source view, failing if any is missing. Both buttons get a
 * DebouncingOnClickListener that forwards to target.onClick, which dispatches by view id. unbind
 * nulls the fields, detaches both listeners, and may run only once.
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

public class BaoZhengActivity_ViewBinding implements Unbinder {
  private BaoZhengActivity target;

  private View ibBackHandIncludeView;

  private View applyTuiMoneyView;

  @UiThread
  public BaoZhengActivity_ViewBinding(BaoZhengActivity target) {
    // With no source given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoZhengActivity_ViewBinding(final BaoZhengActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaoRv = Utils.findRequiredViewAsType(source, R.id.bao_rv, "field 'mBaoRv'", RecyclerView.class);
    target.mBaoMoney = Utils.findRequiredViewAsType(source, R.id.bao_money, "field 'mBaoMoney'", TextView.class);
    // The apply button is kept in applyTuiMoneyView, alongside the back button, so that unbind can
    // detach both listeners.
    view = Utils.findRequiredView(source, R.id.apply_tui_money, "field 'mApplyTuiMoney' and method 'onClick'");
    target.mApplyTuiMoney = Utils.castView(view, R.id.apply_tui_money, "field 'mApplyTuiMoney'", ImageView.class);
    applyTuiMoneyView = view;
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
    BaoZhengActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBaoRv = null;
    target.mBaoMoney = null;
    target.mApplyTuiMoney = null;

    // Detaching both listeners drops the closures' references to the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    applyTuiMoneyView.setOnClickListener(null);
    applyTuiMoneyView = null;
  }
}
