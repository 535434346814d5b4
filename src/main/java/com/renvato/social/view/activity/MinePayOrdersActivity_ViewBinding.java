/*
 * Binds the order list activity's title, back button, TabLayout and ViewPager from its layout, and
 * sends back-button taps to the activity's onClick. unbind clears those fields and removes the
 * listener, and it may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MinePayOrdersActivity_ViewBinding implements Unbinder {
  private MinePayOrdersActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public MinePayOrdersActivity_ViewBinding(MinePayOrdersActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePayOrdersActivity_ViewBinding(final MinePayOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Debounced, so a rapid double tap calls onClick once, which avoids finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and pager get no listeners; a missing or mistyped id throws
    // IllegalStateException naming the field.
    target.mMinePayTab = Utils.findRequiredViewAsType(source, R.id.mine_pay_tab, "field 'mMinePayTab'", TabLayout.class);
    target.mMinePayVp = Utils.findRequiredViewAsType(source, R.id.mine_pay_vp, "field 'mMinePayVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePayOrdersActivity target = this.target;
    // A second unbind throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMinePayTab = null;
    target.mMinePayVp = null;

    // The listener holds the final target, so detaching it lets the view drop the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
