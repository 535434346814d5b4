/*
 * Connects the views of the MatchDetailyActivity layout to that activity's fields, and sends
 * clicks on five of them to its single onClick(View) method. The constructor looks up each view by
 * resource id under a root view and stores it in the target. For each clickable view it also keeps
 * the view in a private View field. unbind() later uses those kept views to detach the listeners,
 * and it nulls every field it set. It may be called only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchDetailyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MatchDetailyActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on it; the other four View fields
   * below play the same role for the other clickable views.
   */
  private View view2131757383;

  private View view2131757386;

  private View view2131757395;

  private View view2131757394;

  private View view2131757385;

  @UiThread
  public MatchDetailyActivity_ViewBinding(MatchDetailyActivity target) {
    // Uses the window's decor view as the search root, so every bound id may sit anywhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetailyActivity_ViewBinding(final MatchDetailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent, and castView throws if the view is not an ImageButton, so a layout mismatch fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.detaily_back, "field 'mDetailyBack' and method 'onClick'");
    target.mDetailyBack = Utils.castView(view, R.id.detaily_back, "field 'mDetailyBack'", ImageButton.class);
    view2131757383 = view;
    // The debouncing listener filters out repeated rapid clicks; every clickable view here
    // forwards to the same target.onClick, so that method must tell the buttons apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.mDetailyDay = Utils.findRequiredViewAsType(source, R.id.detaily_day, "field 'mDetailyDay'", TextView.class);
    target.mDetailyHour = Utils.findRequiredViewAsType(source, R.id.detaily_hour, "field 'mDetailyHour'", TextView.class);
    target.mDetailySecend = Utils.findRequiredViewAsType(source, R.id.detaily_secend, "field 'mDetailySecend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detaily_help, "field 'mDetailyHelp' and method 'onClick'");
    target.mDetailyHelp = Utils.castView(view, R.id.detaily_help, "field 'mDetailyHelp'", ImageButton.class);
    view2131757386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailyTab = Utils.findRequiredViewAsType(source, R.id.detaily_tab, "field 'mDetailyTab'", TabLayout.class);
    target.mDetailyVp = Utils.findRequiredViewAsType(source, R.id.detaily_vp, "field 'mDetailyVp'", ViewPager.class);
    // Same pattern as the back button: the view is bound, remembered for unbind(), and wired to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.builder_squad, "field 'mBuilderSquad' and method 'onClick'");
    target.mBuilderSquad = Utils.castView(view, R.id.builder_squad, "field 'mBuilderSquad'", Button.class);
    view2131757395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJuanNumber = Utils.findRequiredViewAsType(source, R.id.juan_number, "field 'mJuanNumber'", TextView.class);
    target.mPersenNumber = Utils.findRequiredViewAsType(source, R.id.persen_number, "field 'mPersenNumber'", TextView.class);
    target.mEnergyNum = Utils.findRequiredViewAsType(source, R.id.energy_num, "field 'mEnergyNum'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buildered, "field 'mBuildered' and method 'onClick'");
    target.mBuildered = Utils.castView(view, R.id.buildered, "field 'mBuildered'", Button.class);
    view2131757394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLabelN = Utils.findRequiredViewAsType(source, R.id.label_n, "field 'mLabelN'", ImageView.class);
    target.mEneryN = Utils.findRequiredViewAsType(source, R.id.enery_n, "field 'mEneryN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detaily_share, "field 'mDetailyShare' and method 'onClick'");
    target.mDetailyShare = Utils.castView(view, R.id.detaily_share, "field 'mDetailyShare'", ImageButton.class);
    view2131757385 = view;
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
    MatchDetailyActivity target = this.target;
    // A second unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on any later call even if
    // this one is cut short.
    this.target = null;

    target.mDetailyBack = null;
    target.mDetailyDay = null;
    target.mDetailyHour = null;
    target.mDetailySecend = null;
    target.mDetailyHelp = null;
    target.mDetailyTab = null;
    target.mDetailyVp = null;
    target.mBuilderSquad = null;
    target.mJuanNumber = null;
    target.mPersenNumber = null;
    target.mEnergyNum = null;
    target.mStartTime = null;
    target.mBuildered = null;
    target.mLabelN = null;
    target.mEneryN = null;
    target.mDetailyShare = null;

    // Each anonymous listener captures the target, so removing it drops the views' references to
    // the activity.
    view2131757383.setOnClickListener(null);
    view2131757383 = null;
    view2131757386.setOnClickListener(null);
    view2131757386 = null;
    view2131757395.setOnClickListener(null);
    view2131757395 = null;
    view2131757394.setOnClickListener(null);
    view2131757394 = null;
    view2131757385.setOnClickListener(null);
    view2131757385 = null;
  }
}
