/*
 * Connects sixteen fields of CompetitionDetaliyActivity to views under a root view. Taps on four
 * of them (the back button, mTeamSign, mTvSettingHandInclude and mSeeGfRules) are routed to the
 * activity's single onClick, which must tell them apart by view id. The constructor fills the
 * fields and keeps the four clickable views in private fields. unbind clears every field, detaches
 * those four listeners and may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.MyViewPager;

public class CompetitionDetaliyActivity_ViewBinding implements Unbinder {
  private CompetitionDetaliyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * view fields below.
   */
  private View ibBackHandIncludeView;

  private View teamSignView;

  private View tvSettingHandIncludeView;

  private View seeGfRulesView;

  @UiThread
  public CompetitionDetaliyActivity_ViewBinding(CompetitionDetaliyActivity target) {
    // The single-argument form searches the whole window content through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetaliyActivity_ViewBinding(final CompetitionDetaliyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class.
    target.mCompetitionBackdrop = Utils.findRequiredViewAsType(source, R.id.competition_backdrop, "field 'mCompetitionBackdrop'", ImageView.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", LinearLayout.class);
    target.mCompetitionTab = Utils.findRequiredViewAsType(source, R.id.competition_tab, "field 'mCompetitionTab'", TabLayout.class);
    // Typed as MyViewPager, so the layout must use that class for this id or the type check fails.
    target.mCompetitionViewpager = Utils.findRequiredViewAsType(source, R.id.competition_viewpager, "field 'mCompetitionViewpager'", MyViewPager.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Found first as a plain View so the same reference can receive the listener and be stored for
    // unbind; castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Repeated taps arriving together are debounced before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_sign, "field 'mTeamSign' and method 'onClick'");
    // Must be a Button in the layout; any other class fails the cast check.
    target.mTeamSign = Utils.castView(view, R.id.team_sign, "field 'mTeamSign'", Button.class);
    teamSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four detaily text views are plain lookups with no click handling.
    target.mDetailyDay = Utils.findRequiredViewAsType(source, R.id.detaily_day, "field 'mDetailyDay'", TextView.class);
    target.mDetailyHour = Utils.findRequiredViewAsType(source, R.id.detaily_hour, "field 'mDetailyHour'", TextView.class);
    target.mDetailyFen = Utils.findRequiredViewAsType(source, R.id.detaily_fen, "field 'mDetailyFen'", TextView.class);
    target.mDetailySs = Utils.findRequiredViewAsType(source, R.id.detaily_ss, "field 'mDetailySs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    // A TextView here, yet it is wired for clicks just like the buttons.
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeeGfName = Utils.findRequiredViewAsType(source, R.id.see_gf_name, "field 'mSeeGfName'", TextView.class);
    target.mSeeGfTime = Utils.findRequiredViewAsType(source, R.id.see_gf_time, "field 'mSeeGfTime'", TextView.class);
    target.mSeeGfJuli = Utils.findRequiredViewAsType(source, R.id.see_gf_juli, "field 'mSeeGfJuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_gf_rules, "field 'mSeeGfRules' and method 'onClick'");
    // An ImageView that also acts as a tap target.
    target.mSeeGfRules = Utils.castView(view, R.id.see_gf_rules, "field 'mSeeGfRules'", ImageView.class);
    seeGfRulesView = view;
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
    CompetitionDetaliyActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompetitionBackdrop = null;
    target.mCollapsingToolbar = null;
    target.mCompetitionTab = null;
    target.mCompetitionViewpager = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTeamSign = null;
    target.mDetailyDay = null;
    target.mDetailyHour = null;
    target.mDetailyFen = null;
    target.mDetailySs = null;
    target.mTvSettingHandInclude = null;
    target.mSeeGfName = null;
    target.mSeeGfTime = null;
    target.mSeeGfJuli = null;
    target.mSeeGfRules = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    teamSignView.setOnClickListener(null);
    teamSignView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
    seeGfRulesView.setOnClickListener(null);
    seeGfRulesView = null;
  }
}
