/*
 * Binds the views of MyorderAcitivtiy's layout to its fields and sends back-button clicks to its
 * onClick; unbind undoes both. The constructor looks up each view in source and throws if an id is
 * absent or the view has another type. The back button is also kept in its own field so unbind can
 * detach its listener. unbind may be called only once, and afterwards the target's view fields are
 * null.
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

public class MyorderAcitivtiy_ViewBinding implements Unbinder {
  private MyorderAcitivtiy target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View view2131755357;

  @UiThread
  public MyorderAcitivtiy_ViewBinding(MyorderAcitivtiy target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyorderAcitivtiy_ViewBinding(final MyorderAcitivtiy target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineScheduleTab = Utils.findRequiredViewAsType(source, R.id.mine_schedule_tab, "field 'mMineScheduleTab'", TabLayout.class);
    target.mMineScheduleVp = Utils.findRequiredViewAsType(source, R.id.mine_schedule_vp, "field 'mMineScheduleVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderAcitivtiy target = this.target;
    // A second unbind throws instead of passing silently, because the target reference was cleared
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMineScheduleTab = null;
    target.mMineScheduleVp = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
