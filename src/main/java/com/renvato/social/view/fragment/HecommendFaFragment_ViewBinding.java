/*
 * Connects HecommendFaFragment's six view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills every field at once. unbind can succeed only
 * once: it nulls target first, and a second call throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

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

public class HecommendFaFragment_ViewBinding implements Unbinder {
  private HecommendFaFragment target;

  @UiThread
  public HecommendFaFragment_ViewBinding(HecommendFaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type.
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
    HecommendFaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    // Nulling each field drops the fragment's references to the layout's views.
    target.mNetErro = null;
    target.mHecommendRv = null;
    target.mBgHecommend = null;
    target.mBgHecommendLoading = null;
    target.mHecommendSrl = null;
    target.mNullHecommend = null;
  }
}
