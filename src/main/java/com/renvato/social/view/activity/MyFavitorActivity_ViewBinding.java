/*
 * Connects MyFavitorActivity's header, tab layout, pager and tab-row views to its fields, and
 * routes back-button clicks to its onClick; unbind undoes this. The constructor looks up each view
 * by id under source and fails at once if a required view is absent or has the wrong type. Both
 * constructors are annotated for the UI thread.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyFavitorActivity_ViewBinding implements Unbinder {
  private MyFavitorActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View ibBackView;

  @UiThread
  public MyFavitorActivity_ViewBinding(MyFavitorActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavitorActivity_ViewBinding(final MyFavitorActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFavitorTab = Utils.findRequiredViewAsType(source, R.id.favitor_tab, "field 'mFavitorTab'", TabLayout.class);
    target.mFavitorVp = Utils.findRequiredViewAsType(source, R.id.favitor_vp, "field 'mFavitorVp'", ViewPager.class);
    target.mTabRl = Utils.findRequiredViewAsType(source, R.id.tab_rl, "field 'mTabRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavitorActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mFavitorTab = null;
    target.mFavitorVp = null;
    target.mTabRl = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
