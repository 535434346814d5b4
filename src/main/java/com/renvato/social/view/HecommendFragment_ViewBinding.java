/*
 * Looks up each of the fragment's six bound views by id in the inflated layout and assigns it to
 * its field, failing on any view that is missing. unbind later nulls those fields and can run only
 * once.
 */
package com.renvato.social.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class HecommendFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which is how a second unbind is detected.
   */
  private HecommendFragment target;

  @UiThread
  public HecommendFragment_ViewBinding(HecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.mNetErro = Utils.findRequiredViewAsType(source, R.id.net_erro, "field 'mNetErro'", TextView.class);
    target.mHecommendRv = Utils.findRequiredViewAsType(source, R.id.hecommend_rv, "field 'mHecommendRv'", RecyclerView.class);
    target.mBgHecommend = Utils.findRequiredViewAsType(source, R.id.bg_hecommend, "field 'mBgHecommend'", ImageView.class);
    target.mBgHecommendLoading = Utils.findRequiredViewAsType(source, R.id.bg_hecommend_loading, "field 'mBgHecommendLoading'", ImageView.class);
    target.mHecommendSrl = Utils.findRequiredViewAsType(source, R.id.hecommend_srl, "field 'mHecommendSrl'", SwipeRefreshLayout.class);
    target.mNullHecommend = Utils.findRequiredViewAsType(source, R.id.null_hecommend, "field 'mNullHecommend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any further unbind call throws.
    this.target = null;

    target.mNetErro = null;
    target.mHecommendRv = null;
    target.mBgHecommend = null;
    target.mBgHecommendLoading = null;
    target.mHecommendSrl = null;
    target.mNullHecommend = null;
  }
}
