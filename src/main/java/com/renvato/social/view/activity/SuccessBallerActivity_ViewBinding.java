/*
 * Binds SuccessBallerActivity's header texts, position slots, scroll view, player list and four
 * clickable views into its fields. Clicks on back, the my-match button, the build-more button and
 * the share area all go to the activity's one onClick, which tells them apart by id. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * A missing id or a view of another type throws with the field name in the message. unbind nulls
 * every bound field, then detaches the four listeners, and throws if called again.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SuccessBallerActivity_ViewBinding implements Unbinder {
  private SuccessBallerActivity target;

  /**
   * The four clickable views are kept here so unbind can still reach them after the activity's
   * fields are cleared.
   */
  private View view2131755679;

  private View view2131758162;

  private View view2131758163;

  private View view2131758160;

  @UiThread
  public SuccessBallerActivity_ViewBinding(SuccessBallerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessBallerActivity_ViewBinding(final SuccessBallerActivity target, View source) {
    this.target = target;

    View view;
    target.mMatchName = Utils.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
    target.mMatchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'mMatchTime'", TextView.class);
    target.mMatchPerson = Utils.findRequiredViewAsType(source, R.id.match_person, "field 'mMatchPerson'", TextView.class);
    target.mRewardNum = Utils.findRequiredViewAsType(source, R.id.reward_num, "field 'mRewardNum'", TextView.class);
    target.mCIcon = Utils.findRequiredViewAsType(source, R.id.c_icon, "field 'mCIcon'", ImageView.class);
    target.mCName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'mCName'", TextView.class);
    target.mPfIcon = Utils.findRequiredViewAsType(source, R.id.pf_icon, "field 'mPfIcon'", ImageView.class);
    target.mPfName = Utils.findRequiredViewAsType(source, R.id.pf_name, "field 'mPfName'", TextView.class);
    target.mSfIcon = Utils.findRequiredViewAsType(source, R.id.sf_icon, "field 'mSfIcon'", ImageView.class);
    target.mSfName = Utils.findRequiredViewAsType(source, R.id.sf_name, "field 'mSfName'", TextView.class);
    target.mPgIcon = Utils.findRequiredViewAsType(source, R.id.pg_icon, "field 'mPgIcon'", ImageView.class);
    target.mPgName = Utils.findRequiredViewAsType(source, R.id.pg_name, "field 'mPgName'", TextView.class);
    target.mSgIcon = Utils.findRequiredViewAsType(source, R.id.sg_icon, "field 'mSgIcon'", ImageView.class);
    target.mSgName = Utils.findRequiredViewAsType(source, R.id.sg_name, "field 'mSgName'", TextView.class);
    // Clickable views use findRequiredView and then castView, because the untyped view is needed
    // for the listener and the typed one for the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageButton.class);
    view2131755679 = view;
    // Each listener is debounced, so a click that arrives before the previous one has been handled
    // is dropped; all four forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_my_match, "field 'mGotoMyMatch' and method 'onClick'");
    target.mGotoMyMatch = Utils.castView(view, R.id.goto_my_match, "field 'mGotoMyMatch'", Button.class);
    view2131758162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mTeamerRv = Utils.findRequiredViewAsType(source, R.id.teamer_rv, "field 'mTeamerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.builder_more_match, "field 'mBuilderMoreMatch' and method 'onClick'");
    target.mBuilderMoreMatch = Utils.castView(view, R.id.builder_more_match, "field 'mBuilderMoreMatch'", Button.class);
    view2131758163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_match_rl, "field 'mShareMatchRl' and method 'onClick'");
    target.mShareMatchRl = Utils.castView(view, R.id.share_match_rl, "field 'mShareMatchRl'", RelativeLayout.class);
    view2131758160 = view;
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
    SuccessBallerActivity target = this.target;
    // Checking target first makes a second unbind fail loudly instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchName = null;
    target.mMatchTime = null;
    target.mMatchPerson = null;
    target.mRewardNum = null;
    target.mCIcon = null;
    target.mCName = null;
    target.mPfIcon = null;
    target.mPfName = null;
    target.mSfIcon = null;
    target.mSfName = null;
    target.mPgIcon = null;
    target.mPgName = null;
    target.mSgIcon = null;
    target.mSgName = null;
    target.mBack = null;
    target.mGotoMyMatch = null;
    target.mNsv = null;
    target.mTeamerRv = null;
    target.mBuilderMoreMatch = null;
    target.mShareMatchRl = null;

    // The anonymous listeners hold the activity, so clearing them stops the views from keeping it
    // alive.
    view2131755679.setOnClickListener(null);
    view2131755679 = null;
    view2131758162.setOnClickListener(null);
    view2131758162 = null;
    view2131758163.setOnClickListener(null);
    view2131758163 = null;
    view2131758160.setOnClickListener(null);
    view2131758160 = null;
  }
}
