/*
 * Connects OnlyScheduleActivity to its layout. The constructor looks up each view by id under a
 * root view and stores the typed views in the activity's fields. It routes clicks on the back
 * button, match time, time row, park, park row and setting view to the activity's single onClick.
 * This object keeps a reference to every clicked view so that unbind can detach those listeners
 * later. unbind may run at most once after binding, and it nulls the activity's fields and then
 * the kept views.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class OnlyScheduleActivity_ViewBinding implements Unbinder {
  private OnlyScheduleActivity target;

  private View viewIbBackHandInclude;

  private View viewOnlyMatchTime;

  private View viewOnlyTimeRl;

  private View viewOnlyMatchParkW;

  private View viewOnlyParkRl;

  private View viewTvSettingHandInclude;

  @UiThread
  public OnlyScheduleActivity_ViewBinding(OnlyScheduleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyScheduleActivity_ViewBinding(final OnlyScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that failure. The found view is then cast for the field and also
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // Each listener forwards to target.onClick, which tells the views apart by their id. The
    // debouncing base class drops a click that follows too closely on one it just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only looked up and gets no listener, so no view reference is kept for it.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.only_match_time, "field 'mOnlyMatchTime' and method 'onClick'");
    target.mOnlyMatchTime = Utils.castView(view, R.id.only_match_time, "field 'mOnlyMatchTime'", TextView.class);
    viewOnlyMatchTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.only_time_rl, "field 'mOnlyTimeRl' and method 'onClick'");
    target.mOnlyTimeRl = Utils.castView(view, R.id.only_time_rl, "field 'mOnlyTimeRl'", RelativeLayout.class);
    viewOnlyTimeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.only_match_park_w, "field 'mOnlyMatchPark' and method 'onClick'");
    target.mOnlyMatchPark = Utils.castView(view, R.id.only_match_park_w, "field 'mOnlyMatchPark'", TextView.class);
    viewOnlyMatchParkW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.only_park_rl, "field 'mOnlyParkRl' and method 'onClick'");
    target.mOnlyParkRl = Utils.castView(view, R.id.only_park_rl, "field 'mOnlyParkRl'", RelativeLayout.class);
    viewOnlyParkRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The setting view gets a click listener but has no activity field, so the kept reference is
    // the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "method 'onClick'");
    viewTvSettingHandInclude = view;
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
    OnlyScheduleActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mOnlyMatchTime = null;
    target.mOnlyTimeRl = null;
    target.mOnlyMatchPark = null;
    target.mOnlyParkRl = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewOnlyMatchTime.setOnClickListener(null);
    viewOnlyMatchTime = null;
    viewOnlyTimeRl.setOnClickListener(null);
    viewOnlyTimeRl = null;
    viewOnlyMatchParkW.setOnClickListener(null);
    viewOnlyMatchParkW = null;
    viewOnlyParkRl.setOnClickListener(null);
    viewOnlyParkRl = null;
    viewTvSettingHandInclude.setOnClickListener(null);
    viewTvSettingHandInclude = null;
  }
}
