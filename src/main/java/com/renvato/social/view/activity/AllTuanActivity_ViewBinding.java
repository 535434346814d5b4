/*
 * Binds AllTuanActivity's views: the constructor finds each required view in source by id, assigns
 * it to the activity's fields and attaches a click listener on the back button that forwards to
 * onClick. unbind clears those fields and detaches the listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AllTuanActivity_ViewBinding implements Unbinder {
  private AllTuanActivity target;

  /**
   * The back button is kept here so unbind can detach its listener after the activity field is
   * cleared.
   */
  private View viewIbBackHandInclude;

  @UiThread
  public AllTuanActivity_ViewBinding(AllTuanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTuanActivity_ViewBinding(final AllTuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout missing
    // one of these ids fails at bind time.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // The debouncing listener drops rapid repeated clicks before calling onClick, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAllCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.all_celebrities_rv, "field 'mAllCelebritiesRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mAllCelebritiesSrl = Utils.findRequiredViewAsType(source, R.id.all_celebrities_srl, "field 'mAllCelebritiesSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTuanActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAllCelebritiesRv = null;
    target.mNullData = null;
    target.mAllCelebritiesSrl = null;

    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
  }
}
