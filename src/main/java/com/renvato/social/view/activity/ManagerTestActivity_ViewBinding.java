/*
 * Connects ManagerTestActivity's annotated fields and its onClick method to the views of its
 * layout. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor. That constructor looks up each id, checks its type
 * and assigns the field, and it gives only the back button a click listener that calls
 * target.onClick. unbind nulls all six fields, removes that listener, and throws if it has already
 * been called.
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

public class ManagerTestActivity_ViewBinding implements Unbinder {
  private ManagerTestActivity target;

  private View view2131755357;

  @UiThread
  public ManagerTestActivity_ViewBinding(ManagerTestActivity target) {
    // This must run after setContentView; until then the decor view lacks these ids and the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerTestActivity_ViewBinding(final ManagerTestActivity target, View source) {
    this.target = target;

    View view;
    target.mStoreRv = Utils.findRequiredViewAsType(source, R.id.store_rv, "field 'mStoreRv'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mStoreSl = Utils.findRequiredViewAsType(source, R.id.store_sl, "field 'mStoreSl'", SwipeRefreshLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The description string is used only in the error message that is raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // The view is kept so that unbind can remove its listener.
    view2131755357 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'mLoadingLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerTestActivity target = this.target;
    // Clearing target marks the binding as spent, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreRv = null;
    target.mLoading = null;
    target.mStoreSl = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mLoadingLl = null;

    // The listener holds target, so it is removed to stop the view from keeping the activity
    // reachable.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
