/*
 * Connects ManagerDialogActivity's three view fields to views found under a root view. It routes
 * clicks on the close view to the activity's onClick. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.renvato.social.view.activity.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ManagerDialogActivity_ViewBinding implements Unbinder {
  private ManagerDialogActivity target;

  /**
   * Keeps the close view after the target is released, so unbind can still detach its click
   * listener.
   */
  private View view2131755611;

  @UiThread
  public ManagerDialogActivity_ViewBinding(ManagerDialogActivity target) {
    // Uses the window's decor view as the search root, so it has to run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerDialogActivity_ViewBinding(final ManagerDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mManageringTab = Utils.findRequiredViewAsType(source, R.id.managering_tab, "field 'mManageringTab'", TabLayout.class);
    target.mDialogVp = Utils.findRequiredViewAsType(source, R.id.dialog_vp, "field 'mDialogVp'", ViewPager.class);
    // The close view is both a field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", TextView.class);
    view2131755611 = view;
    // ButterKnife's debouncing listener forwards the click to the activity's onClick while
    // suppressing rapid repeated clicks.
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
    ManagerDialogActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManageringTab = null;
    target.mDialogVp = null;
    target.mClose = null;

    view2131755611.setOnClickListener(null);
    view2131755611 = null;
  }
}
