/*
 * Binds the store screen's list, header, refresh layout and loading views into the activity's
 * fields, and sends clicks on the header back button to the activity's onClick; unbind undoes
 * both. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set. Each lookup throws an exception naming the field when the id is
 * missing or the view has another type. unbind works once only.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class StroreActivity_ViewBinding implements Unbinder {
  private StroreActivity target;

  /**
   * Keeps the back button so unbind can detach its listener after the activity's fields are
   * nulled.
   */
  private View view2131755357;

  @UiThread
  public StroreActivity_ViewBinding(StroreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StroreActivity_ViewBinding(final StroreActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, and the click method where there is one; it appears in the
    // exception when a lookup fails.
    target.mStoreRv = Utils.findRequiredViewAsType(source, R.id.store_rv, "field 'mStoreRv'", RecyclerView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHandRl = Utils.findRequiredViewAsType(source, R.id.hand_rl, "field 'mHandRl'", RelativeLayout.class);
    target.mStoreSl = Utils.findRequiredViewAsType(source, R.id.store_sl, "field 'mStoreSl'", SwipeRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'mLoadingLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StroreActivity target = this.target;
    // A second call throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreRv = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mHandRl = null;
    target.mStoreSl = null;
    target.mLoading = null;
    target.mLoadingLl = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
