/*
 * Binds MatchStateFragment's mMatchAtateRv to the RecyclerView with id match_atate_rv in a given
 * root view, and clears it on unbind, which MatchStateFragment calls from onDestroyView.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchStateFragment_ViewBinding implements Unbinder {
  private MatchStateFragment target;

  @UiThread
  public MatchStateFragment_ViewBinding(MatchStateFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mMatchAtateRv = Utils.findRequiredViewAsType(source, R.id.match_atate_rv, "field 'mMatchAtateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchStateFragment target = this.target;
    // A second unbind throws, since target is nulled before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchAtateRv = null;
  }
}
