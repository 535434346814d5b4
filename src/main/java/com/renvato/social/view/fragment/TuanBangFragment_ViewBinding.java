/*
 * Binds TuanBangFragment's four view fields. The constructor finds each view by id in the source
 * view and casts it to the field's type. unbind clears those fields and its own target reference,
 * and a second call throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class TuanBangFragment_ViewBinding implements Unbinder {
  private TuanBangFragment target;

  @UiThread
  public TuanBangFragment_ViewBinding(TuanBangFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view is of another type.
    target.mAllCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.all_celebrities_rv, "field 'mAllCelebritiesRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mAllCelebritiesSrl = Utils.findRequiredViewAsType(source, R.id.all_celebrities_srl, "field 'mAllCelebritiesSrl'", SwipeRefreshLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanBangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllCelebritiesRv = null;
    target.mNullData = null;
    target.mAllCelebritiesSrl = null;
    target.mLl = null;
  }
}
