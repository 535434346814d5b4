/*
 * Connects WithdrawalSuccessActivity to its views. The constructor looks up each required view in
 * the source view and stores it in the activity's fields. It also routes taps on the header back
 * button to target.onClick. unbind() reverses this by clearing every field and the button's
 * listener, and it may run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  /**
   * Keeps the back button so unbind() can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view2131755357;

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    // Searching the window's decor view means any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mSubmitMoney = Utils.findRequiredViewAsType(source, R.id.submit_money, "field 'mSubmitMoney'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'mTime1'", TextView.class);
    target.mSubmitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'mSubmitTime'", TextView.class);
    // The raw view is fetched before it is cast, because the same object also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    // A second unbind() lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mSubmitMoney = null;
    target.mMoney = null;
    target.mTime = null;
    target.mTime1 = null;
    target.mSubmitTime = null;
    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;

    // Removing the listener breaks the anonymous listener's reference to the old activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
