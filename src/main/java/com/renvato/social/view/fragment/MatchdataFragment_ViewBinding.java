/*
 * Looks up MatchdataFragment's three bound views in a root view (the player RecyclerView, the
 * horizontal scroller and the empty-state text) and clears them on unbind. MatchdataFragment keeps
 * the returned binding in its unbinder field.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchdataFragment_ViewBinding implements Unbinder {
  private MatchdataFragment target;

  @UiThread
  public MatchdataFragment_ViewBinding(MatchdataFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so all three ids must
    // exist in match_data_fragment.
    target.mTeamerRv = Utils.findRequiredViewAsType(source, R.id.teamer_rv, "field 'mTeamerRv'", RecyclerView.class);
    target.mHsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHsv'", HorizontalScrollView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchdataFragment target = this.target;
    // A second unbind throws, because target is nulled before the three fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamerRv = null;
    target.mHsv = null;
    target.mNullData = null;
  }
}
