/*
 * Connects MatchMessageFragment's mMatchMessageRv to the RecyclerView with id match_message_rv
 * inside a given root view, and clears the field again on unbind.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchMessageFragment_ViewBinding implements Unbinder {
  private MatchMessageFragment target;

  @UiThread
  public MatchMessageFragment_ViewBinding(MatchMessageFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a RecyclerView; the message
    // names the field.
    target.mMatchMessageRv = Utils.findRequiredViewAsType(source, R.id.match_message_rv, "field 'mMatchMessageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchMessageFragment target = this.target;
    // A second unbind throws, because target is set to null before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchMessageRv = null;
  }
}
