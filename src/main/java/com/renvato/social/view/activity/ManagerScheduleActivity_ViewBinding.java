/*
 * Connects ManagerScheduleActivity's annotated fields and its onClick method to the views of its
 * layout. The one-argument constructor searches from the window's decor view, and the two-argument
 * constructor looks up each id, checks its type and assigns the field. Only the back button also
 * gets a click listener, which calls target.onClick. unbind nulls every field, removes that
 * listener, and rejects a second call with an exception.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ManagerScheduleActivity_ViewBinding implements Unbinder {
  private ManagerScheduleActivity target;

  private View view2131755357;

  @UiThread
  public ManagerScheduleActivity_ViewBinding(ManagerScheduleActivity target) {
    // This must run after setContentView so that the decor view already contains the layout's ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerScheduleActivity_ViewBinding(final ManagerScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The view is fetched untyped first so that the same reference can be both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // The view is kept so that unbind can detach its listener.
    view2131755357 = view;
    // Rapid repeat taps are debounced, so one quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mManagerMatchRv = Utils.findRequiredViewAsType(source, R.id.manager_match_rv, "field 'mManagerMatchRv'", RecyclerView.class);
    target.mManagerMatchSrl = Utils.findRequiredViewAsType(source, R.id.manager_match_srl, "field 'mManagerMatchSrl'", SwipeRefreshLayout.class);
    target.mManagerScheduleLl = Utils.findRequiredViewAsType(source, R.id.manager_schedule_ll, "field 'mManagerScheduleLl'", LinearLayout.class);
    // Every lookup here is required, so a layout that lacks any of these ids makes construction
    // throw.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerScheduleActivity target = this.target;
    // A second unbind call throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mManagerMatchRv = null;
    target.mManagerMatchSrl = null;
    target.mManagerScheduleLl = null;
    target.mLl = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
