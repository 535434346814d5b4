/*
 * Binds MyScheduleActivity's back button, its two match buttons and the title into the activity's
 * fields and forwards clicks on the three buttons to its onClick; unbind clears them. The
 * two-argument constructor does the lookups under the source view, and the three clickable views
 * are kept here only so unbind can detach their listeners. unbind may be called once, after
 * binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  private MyScheduleActivity target;

  private View viewIbBackHandInclude;

  private View viewOnlyMatch;

  private View viewMoreMatch;

  @UiThread
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    // From the activity alone, views are searched under its window's decor view, so setContentView
    // must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScheduleActivity_ViewBinding(final MyScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // The debouncing listener passes one click and ignores repeats until it re-enables itself on
    // the next main-thread pass; it captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view that is not an ImageButton throws here, naming mOnlyMatch and
    // onClick.
    view = Utils.findRequiredView(source, R.id.only_match, "field 'mOnlyMatch' and method 'onClick'");
    target.mOnlyMatch = Utils.castView(view, R.id.only_match, "field 'mOnlyMatch'", ImageButton.class);
    viewOnlyMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_match, "field 'mMoreMatch' and method 'onClick'");
    target.mMoreMatch = Utils.castView(view, R.id.more_match, "field 'mMoreMatch'", ImageButton.class);
    viewMoreMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is display-only, so it gets no listener and no field here.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScheduleActivity target = this.target;
    // A repeat unbind throws instead of touching the already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mOnlyMatch = null;
    target.mMoreMatch = null;
    target.mTvTitleHandInclude = null;

    // Each listener is removed before its field is nulled, so none of the views keeps the activity
    // reachable.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewOnlyMatch.setOnClickListener(null);
    viewOnlyMatch = null;
    viewMoreMatch.setOnClickListener(null);
    viewMoreMatch = null;
  }
}
