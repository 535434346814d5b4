/*
 * Connects FindGuildActiivty's annotated fields to views found under a given root, routes
 * back-button clicks to its onClick, and undoes all of it on unbind. The one-argument constructor
 * uses the activity window's decor view as the root. Each required lookup needs the view to exist
 * with the named type, and the description strings name the field in the error raised otherwise.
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

public class FindGuildActiivty_ViewBinding implements Unbinder {
  private FindGuildActiivty target;

  /**
   * Holds the back button so unbind can detach the click listener set on it.
   */
  private View view2131755357;

  @UiThread
  public FindGuildActiivty_ViewBinding(FindGuildActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindGuildActiivty_ViewBinding(final FindGuildActiivty target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // DebouncingOnClickListener suppresses repeated clicks until the current one has been handled,
    // then forwards through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuildTab = Utils.findRequiredViewAsType(source, R.id.guild_tab, "field 'mGuildTab'", TabLayout.class);
    target.mGuildVp = Utils.findRequiredViewAsType(source, R.id.guild_vp, "field 'mGuildVp'", ViewPager.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGuildActiivty target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGuildTab = null;
    target.mGuildVp = null;
    target.mHand = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
