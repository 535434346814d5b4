/*
 * Connects CompetitionActivity's annotated fields to views in its layout and forwards clicks on
 * the back and search buttons to its onClick. The constructor looks up each view by id under a
 * root view. It keeps the two clickable views so unbind can later detach their listeners and clear
 * every field.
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

public class CompetitionActivity_ViewBinding implements Unbinder {
  private CompetitionActivity target;

  private View ibBackHandIncludeView;

  private View tvSearchHandIncludeView;

  @UiThread
  public CompetitionActivity_ViewBinding(CompetitionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionActivity_ViewBinding(final CompetitionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude' and method 'onClick'");
    target.mTvSearchHandInclude = Utils.castView(view, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    tvSearchHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompetitionTab = Utils.findRequiredViewAsType(source, R.id.competition_tab, "field 'mCompetitionTab'", TabLayout.class);
    target.mCompetitionVp = Utils.findRequiredViewAsType(source, R.id.competition_vp, "field 'mCompetitionVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSearchHandInclude = null;
    target.mCompetitionTab = null;
    target.mCompetitionVp = null;

    // The listeners capture the activity, so removing them lets it be released even if the views
    // outlive it.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvSearchHandIncludeView.setOnClickListener(null);
    tvSearchHandIncludeView = null;
  }
}
