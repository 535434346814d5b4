/*
 * Sets MassageNewsFragment's mNewsRv from the news_rv view of the given layout, and unbind clears
 * it again; calling unbind twice throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MassageNewsFragment_ViewBinding implements Unbinder {
  private MassageNewsFragment target;

  @UiThread
  public MassageNewsFragment_ViewBinding(MassageNewsFragment target, View source) {
    this.target = target;

    target.mNewsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'mNewsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Take target locally so this binder drops its own reference before the field is cleared.
    MassageNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsRv = null;
  }
}
