/*
 * Wires BiFenLoadActivity's views from a layout tree into its fields and routes back-button clicks
 * to the activity's onClick. The constructors look up each view by id and fail fast if one is
 * missing or of the wrong type. unbind later clears those fields and removes the click listener;
 * it may run only once per binding.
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

public class BiFenLoadActivity_ViewBinding implements Unbinder {
  private BiFenLoadActivity target;

  /**
   * Keeps the back-button view so unbind can detach its listener after the target reference is
   * gone.
   */
  private View view2131755357;

  @UiThread
  public BiFenLoadActivity_ViewBinding(BiFenLoadActivity target) {
    // Defaults the search root to the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiFenLoadActivity_ViewBinding(final BiFenLoadActivity target, View source) {
    this.target = target;

    View view;
    target.mBifenLoadRv = Utils.findRequiredViewAsType(source, R.id.bifen_load_rv, "field 'mBifenLoadRv'", RecyclerView.class);
    target.mBifenLoadIv = Utils.findRequiredViewAsType(source, R.id.bifen_load_iv, "field 'mBifenLoadIv'", ImageView.class);
    target.mBifenLoadSrl = Utils.findRequiredViewAsType(source, R.id.bifen_load_srl, "field 'mBifenLoadSrl'", SwipeRefreshLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The back button is looked up untyped first so the same view can be both stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener passes the clicked view to target.onClick.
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
    BiFenLoadActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBifenLoadRv = null;
    target.mBifenLoadIv = null;
    target.mBifenLoadSrl = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
