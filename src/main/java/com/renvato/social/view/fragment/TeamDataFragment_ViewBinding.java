/*
 * Assigns the three view fields of a TeamDataFragment from its layout by id, failing with the
 * quoted field name when a view is missing or has another type. unbind clears these fields again;
 * no click listeners are set, so there is nothing else to detach.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class TeamDataFragment_ViewBinding implements Unbinder {
  private TeamDataFragment target;

  @UiThread
  public TeamDataFragment_ViewBinding(TeamDataFragment target, View source) {
    this.target = target;

    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data, "field 'mDataRv'", RecyclerView.class);
    target.mTeamDataRv = Utils.findRequiredViewAsType(source, R.id.team_data_rv, "field 'mTeamDataRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataRv = null;
    target.mTeamDataRv = null;
    target.mNullData = null;
  }
}
