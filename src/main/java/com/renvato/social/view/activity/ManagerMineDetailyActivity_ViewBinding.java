/*
 * Connects ManagerMineDetailyActivity's annotated fields and its onClick method to the views of
 * its layout. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor. That constructor looks up each id, checks the view's
 * type and stores it in the matching field, then attaches click listeners to the back button and
 * share_result that both call target.onClick. unbind undoes all of this by nulling every field and
 * removing both listeners, and it throws if called a second time.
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

public class ManagerMineDetailyActivity_ViewBinding implements Unbinder {
  private ManagerMineDetailyActivity target;

  private View view2131755357;

  private View view2131757301;

  @UiThread
  public ManagerMineDetailyActivity_ViewBinding(ManagerMineDetailyActivity target) {
    // This must run after the activity's setContentView; otherwise the decor view contains none of
    // the required ids and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerMineDetailyActivity_ViewBinding(final ManagerMineDetailyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // The view is kept so that unbind can detach its listener later.
    view2131755357 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mManagerDetailyTab = Utils.findRequiredViewAsType(source, R.id.manager_detaily_tab, "field 'mManagerDetailyTab'", TabLayout.class);
    target.mManagerDetailyVp = Utils.findRequiredViewAsType(source, R.id.manager_detaily_vp, "field 'mManagerDetailyVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.share_result, "field 'mShareResult' and method 'onClick'");
    target.mShareResult = Utils.castView(view, R.id.share_result, "field 'mShareResult'", TextView.class);
    view2131757301 = view;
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
    ManagerMineDetailyActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mManagerDetailyTab = null;
    target.mManagerDetailyVp = null;
    target.mShareResult = null;

    // The listeners hold target, so removing them keeps the views from keeping the activity
    // reachable.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757301.setOnClickListener(null);
    view2131757301 = null;
  }
}
