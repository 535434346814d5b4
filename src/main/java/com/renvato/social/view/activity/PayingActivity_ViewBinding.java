/*
 * Binds PayingActivity's header, countdown, count labels, member list and pay button from a view
 * tree. It sends clicks on the back button, the header text and the pay button to the activity's
 * single onClick, which switches on the view id. unbind nulls every bound field and removes the
 * three listeners. It may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PayingActivity_ViewBinding implements Unbinder {
  private PayingActivity target;

  /**
   * One field per clickable view, so unbind can remove exactly the listeners that were attached
   * here.
   */
  private View view2131755357;

  private View view2131755358;

  private View view2131755974;

  @UiThread
  public PayingActivity_ViewBinding(PayingActivity target) {
    // Searches from the decor view, so every required id must already be in the content view set
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayingActivity_ViewBinding(final PayingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach onClick, which limits
    // double taps on the back and cancel controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header text is both a bound field and a click source, so its cast and its listener come
    // from the same looked-up view.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayingTime = Utils.findRequiredViewAsType(source, R.id.paying_time, "field 'mPayingTime'", TextView.class);
    // Each field is matched to the id named in its BindView annotation in the activity, so these
    // two pairs follow those annotations exactly.
    target.mPayingJuan = Utils.findRequiredViewAsType(source, R.id.paying_juan_type, "field 'mPayingJuan'", TextView.class);
    target.mPayingJuanType = Utils.findRequiredViewAsType(source, R.id.paying_juan, "field 'mPayingJuanType'", TextView.class);
    target.mPayingNumber = Utils.findRequiredViewAsType(source, R.id.paying_number, "field 'mPayingNumber'", TextView.class);
    target.mPayingRv = Utils.findRequiredViewAsType(source, R.id.paying_rv, "field 'mPayingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.true_paying, "field 'mTruePaying' and method 'onClick'");
    target.mTruePaying = Utils.castView(view, R.id.true_paying, "field 'mTruePaying'", Button.class);
    view2131755974 = view;
    // Pay-button clicks go to onClick's true_paying case, which calls paying().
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
    PayingActivity target = this.target;
    // Clearing target first means a repeat unbind throws instead of running the listener removal
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mPayingTime = null;
    target.mPayingJuan = null;
    target.mPayingJuanType = null;
    target.mPayingNumber = null;
    target.mPayingRv = null;
    target.mTruePaying = null;

    // Removing the listeners drops the anonymous callbacks' hold on the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
  }
}
