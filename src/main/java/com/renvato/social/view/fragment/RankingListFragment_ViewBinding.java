/*
 * Wires RankingListFragment's single list view. The constructor looks it up by id in the inflated
 * root and stores it in the fragment field, and unbind clears it again. The header views are found
 * by hand in the fragment and are not handled here.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  @UiThread
  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    target.mMyTeamRv = Utils.findRequiredViewAsType(source, R.id.my_team_rv, "field 'mMyTeamRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListFragment target = this.target;
    // Clearing target makes unbind a one-time call, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyTeamRv = null;
  }
}
