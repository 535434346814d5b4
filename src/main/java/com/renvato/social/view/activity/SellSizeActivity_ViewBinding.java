/*
 * Binds the SellSizeActivity's title text, back button and size list from a layout into the
 * activity's fields, and sends back-button clicks to the activity's onClick. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches whatever root
 * view it is given. The back-button view is also kept here, so that unbind can remove its listener
 * after the activity fields are nulled.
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

public class SellSizeActivity_ViewBinding implements Unbinder {
  private SellSizeActivity target;

  /**
   * Kept only so unbind can reach the clicked view after the activity's own field is set to null.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public SellSizeActivity_ViewBinding(SellSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellSizeActivity_ViewBinding(final SellSizeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Butter Knife's debouncing listener passes the clicked view on, so the activity's onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSellSizeRv = Utils.findRequiredViewAsType(source, R.id.sell_size_rv, "field 'mSellSizeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellSizeActivity target = this.target;
    // Unbinding works once: a second call finds target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSellSizeRv = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
