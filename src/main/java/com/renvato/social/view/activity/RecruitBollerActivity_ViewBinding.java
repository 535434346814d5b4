/*
 * Connects a RecruitBollerActivity to its layout. The constructor finds the tab strip, the pager
 * and two image buttons under a root view and stores them in the activity's fields. Clicks on both
 * buttons go to the activity's onClick. unbind undoes this by nulling those fields and removing
 * the listeners, and it works only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RecruitBollerActivity_ViewBinding implements Unbinder {
  private RecruitBollerActivity target;

  /**
   * Holds the write button so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View view7f080202;

  private View view7f0801cb;

  @UiThread
  public RecruitBollerActivity_ViewBinding(RecruitBollerActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set or
    // the required lookups cannot find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitBollerActivity_ViewBinding(final RecruitBollerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecruitBollerTl = Utils.findRequiredViewAsType(source, R.id.recruit_boller_tl, "field 'mRecruitBollerTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.recruit_boller_write, "field 'mRecruitBollerWrite' and method 'onClick'");
    target.mRecruitBollerWrite = Utils.castView(view, R.id.recruit_boller_write, "field 'mRecruitBollerWrite'", ImageButton.class);
    view7f080202 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitBollerVp = Utils.findRequiredViewAsType(source, R.id.recruit_boller_vp, "field 'mRecruitBollerVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.recruit_boller_back, "field 'mRecruitBollerBack' and method 'onClick'");
    target.mRecruitBollerBack = Utils.castView(view, R.id.recruit_boller_back, "field 'mRecruitBollerBack'", ImageButton.class);
    view7f0801cb = view;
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
    RecruitBollerActivity target = this.target;
    // A second call finds target already null and throws here, before anything is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecruitBollerTl = null;
    target.mRecruitBollerWrite = null;
    target.mRecruitBollerVp = null;
    target.mRecruitBollerBack = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
  }
}
