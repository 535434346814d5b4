/*
 * Butter Knife view binding for MatchBangActivity. The constructor finds the tab layout, pager and
 * back button by id, stores them in the activity's fields, and forwards back-button clicks to
 * onClick through a debouncing listener. unbind nulls those fields, detaches the listener, and
 * throws if it is called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchBangActivity_ViewBinding implements Unbinder {
  private MatchBangActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public MatchBangActivity_ViewBinding(MatchBangActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchBangActivity_ViewBinding(final MatchBangActivity target, View source) {
    this.target = target;

    View view;
    target.mMineScheduleTab = Utils.findRequiredViewAsType(source, R.id.mine_schedule_tab, "field 'mMineScheduleTab'", TabLayout.class);
    target.mMineScheduleVp = Utils.findRequiredViewAsType(source, R.id.mine_schedule_vp, "field 'mMineScheduleVp'", ViewPager.class);
    // The back button is both a field and a click source, so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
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
    MatchBangActivity target = this.target;
    // target is set to null on the first unbind, which makes this check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineScheduleTab = null;
    target.mMineScheduleVp = null;
    target.mIbBackHandInclude = null;

    // Detaching the listener removes the view's reference to the activity held by the forwarding
    // callback.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
