/*
 * Binds MineEventActivity's annotated fields to views found by id under source. It hooks two of
 * them, the back button and the swipe-refresh layout, to target.onClick through debouncing
 * listeners. unbind clears the fields and both listeners. The one-argument constructor uses the
 * activity's decor view as source.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineEventActivity_ViewBinding implements Unbinder {
  private MineEventActivity target;

  /**
   * Back-button view, kept so unbind can detach its listener.
   */
  private View view2131755357;

  /**
   * Swipe-refresh layout view, kept for the same reason.
   */
  private View view2131755798;

  @UiThread
  public MineEventActivity_ViewBinding(MineEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEventActivity_ViewBinding(final MineEventActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineEventRv = Utils.findRequiredViewAsType(source, R.id.mine_event_rv, "field 'mMineEventRv'", RecyclerView.class);
    // The refresh layout is fetched as a View once and reused for both the cast field and its
    // click listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.mine_evnet_srl, "field 'mMineEvnetSrl' and method 'onClick'");
    target.mMineEvnetSrl = Utils.castView(view, R.id.mine_evnet_srl, "field 'mMineEvnetSrl'", SwipeRefreshLayout.class);
    view2131755798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    // Every lookup uses the required variant, so a layout that lacks any of these ids fails at
    // bind time rather than leaving a null field.
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEventActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMineEventRv = null;
    target.mMineEvnetSrl = null;
    target.mNullData = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;

    // Removing the listeners drops their references to the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
  }
}
