/*
 * Binds MyCouponsActivity's header, view pager and tab layout into its fields and forwards clicks
 * on the back button and the header's setting text to its onClick; unbind clears all of it. Only
 * the two clickable views are kept here, for listener removal, and unbind must be called once,
 * after binding.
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

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  private View view2131755357;

  private View view2131755358;

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // The activity-only form searches from the window's decor view, so it needs the content view
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener forwards one click and ignores repeats until it re-enables itself on
    // the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The header's setting text is clickable on this screen, so it is bound with a listener and
    // kept for unbind, unlike the title.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and tabs are only bound, not wired; connecting them is the activity's job.
    target.mVpLl = Utils.findRequiredViewAsType(source, R.id.vp_ll, "field 'mVpLl'", ViewPager.class);
    target.mTabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mTabLl'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsActivity target = this.target;
    // A second unbind throws rather than running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mVpLl = null;
    target.mTabLl = null;

    // Removing the two listeners drops their captured reference to the activity before the fields
    // are nulled.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
  }
}
