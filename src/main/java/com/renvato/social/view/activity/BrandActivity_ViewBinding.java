/*
 * Assigns BrandActivity's six annotated view fields from a root view and clears them again in
 * unbind. No listeners are set here; BrandActivity attaches the back button's click handler
 * itself.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // Binds against the window's decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, and the quoted
    // text names the field in the error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mStoreRv = Utils.findRequiredViewAsType(source, R.id.store_rv, "field 'mStoreRv'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'mLoadingLl'", LinearLayout.class);
    target.mNetStates = Utils.findRequiredViewAsType(source, R.id.net_states, "field 'mNetStates'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mStoreRv = null;
    target.mLoading = null;
    target.mLoadingLl = null;
    target.mNetStates = null;
  }
}
