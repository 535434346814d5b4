/*
 * Finds the energy detail screen's views in a root view, stores them in PowerDetaily's fields and
 * routes back-button clicks to its onClick. unbind nulls those fields and removes the listener,
 * and it may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PowerDetaily_ViewBinding implements Unbinder {
  private PowerDetaily target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public PowerDetaily_ViewBinding(PowerDetaily target) {
    // This form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerDetaily_ViewBinding(final PowerDetaily target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.mDetailyRv = Utils.findRequiredViewAsType(source, R.id.detaily_rv, "field 'mDetailyRv'", RecyclerView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The listener is debounced so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHandRl = Utils.findRequiredViewAsType(source, R.id.hand_rl, "field 'mHandRl'", RelativeLayout.class);
    target.mPowerHand = Utils.findRequiredViewAsType(source, R.id.power_hand, "field 'mPowerHand'", RelativeLayout.class);
    target.mMyEnergy = Utils.findRequiredViewAsType(source, R.id.my_energy, "field 'mMyEnergy'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerDetaily target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailyRv = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mHandRl = null;
    target.mPowerHand = null;
    target.mMyEnergy = null;
    target.mJifen = null;

    // Removing the listener drops the view's reference to the activity, which it held through the
    // anonymous listener.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
