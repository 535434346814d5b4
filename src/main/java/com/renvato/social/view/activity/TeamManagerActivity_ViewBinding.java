/*
 * Connects a TeamManagerActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It also attaches click listeners to the back button and
 * the tutorial view, and both listeners forward to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching both listeners, and it may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class TeamManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private TeamManagerActivity target;

  /**
   * Kept so that unbind can detach the click listener. The same view is also stored in the
   * target's field.
   */
  private View ibBackHandIncludeView;

  private View tutorialHandIncludeView;

  @UiThread
  public TeamManagerActivity_ViewBinding(TeamManagerActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerActivity_ViewBinding(final TeamManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up here at bind time.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before passing
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mManagerTab = Utils.findRequiredViewAsType(source, R.id.manager_tab, "field 'mManagerTab'", TabLayout.class);
    target.mManagerVp = Utils.findRequiredViewAsType(source, R.id.manager_vp, "field 'mManagerVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tutorial_hand_include, "field 'mTutorialHandInclude' and method 'onClick'");
    target.mTutorialHandInclude = Utils.castView(view, R.id.tutorial_hand_include, "field 'mTutorialHandInclude'", TextView.class);
    tutorialHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDingweiTv = Utils.findRequiredViewAsType(source, R.id.dingwei_tv, "field 'mDingweiTv'", TextView.class);
    target.mDataLl = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'mDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagerActivity target = this.target;
    // A second call to unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mManagerTab = null;
    target.mManagerVp = null;
    target.mTutorialHandInclude = null;
    target.mDingweiTv = null;
    target.mDataLl = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tutorialHandIncludeView.setOnClickListener(null);
    tutorialHandIncludeView = null;
  }
}
