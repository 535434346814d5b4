/*
 * Fills AccountNumberActivity's annotated fields from a source view and sends clicks on the back,
 * commit and setting views to the activity's single onClick. unbind reverses this: it nulls the
 * fields and detaches the listeners. It may run only once, because a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AccountNumberActivity_ViewBinding implements Unbinder {
  private AccountNumberActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View ibBackView;
  private View commitView;
  private View tvSettingView;

  @UiThread
  public AccountNumberActivity_ViewBinding(AccountNumberActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountNumberActivity_ViewBinding(final AccountNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards to the activity, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // money_number has no click handler, so its view is not kept for unbinding.
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'mMoneyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingView = view;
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
    AccountNumberActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCommit = null;
    target.mMoneyNumber = null;
    target.mTvSettingHandInclude = null;

    // Each anonymous listener holds the activity, so clearing them drops the views' references to
    // it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
