/*
 * Binds MaterialFragment's five TextViews and its label RecyclerView to their ids inside a given
 * root view, and nulls all six fields on unbind. MaterialFragment calls unbind from onDestroyView,
 * so its view fields are null until the next onCreateView binds them again.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  @UiThread
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from team_material or the view has another type, and
    // the message names the field.
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mTeamSynopsis = Utils.findRequiredViewAsType(source, R.id.team_synopsis, "field 'mTeamSynopsis'", TextView.class);
    target.mTeamEvnetSeat = Utils.findRequiredViewAsType(source, R.id.team_evnet_seat, "field 'mTeamEvnetSeat'", TextView.class);
    target.mTeamPark = Utils.findRequiredViewAsType(source, R.id.team_park, "field 'mTeamPark'", TextView.class);
    target.mTeamHeader = Utils.findRequiredViewAsType(source, R.id.team_header, "field 'mTeamHeader'", TextView.class);
    target.mTeamLabelRv = Utils.findRequiredViewAsType(source, R.id.team_label_rv, "field 'mTeamLabelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    // A second unbind throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamName = null;
    target.mTeamSynopsis = null;
    target.mTeamEvnetSeat = null;
    target.mTeamPark = null;
    target.mTeamHeader = null;
    // After this line none of the fragment's six bound fields holds a view.
    target.mTeamLabelRv = null;
  }
}
