/*
 * Wires the seven view fields of BaseMassageFragment to views found under a given root, and later
 * clears them. The constructor looks up each view by id and type and stores it directly in the
 * target's field. unbind drops the link to the target and nulls the same fields, so the two must
 * run in that order and unbind can run only once.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BaseMassageFragment_ViewBinding implements Unbinder {
  private BaseMassageFragment target;

  @UiThread
  public BaseMassageFragment_ViewBinding(BaseMassageFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here, and the quoted
    // field name is what the failure message names.
    target.mTeamEmblem = Utils.findRequiredViewAsType(source, R.id.team_emblem, "field 'mTeamEmblem'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mTeamPlace = Utils.findRequiredViewAsType(source, R.id.team_place, "field 'mTeamPlace'", TextView.class);
    target.mTeamerBirthday = Utils.findRequiredViewAsType(source, R.id.teamer_birthday, "field 'mTeamerBirthday'", TextView.class);
    target.mTeamerWeihght = Utils.findRequiredViewAsType(source, R.id.teamer_weihght, "field 'mTeamerWeihght'", TextView.class);
    target.mTeamerHeihght = Utils.findRequiredViewAsType(source, R.id.teamer_heihght, "field 'mTeamerHeihght'", TextView.class);
    target.mTeamerNumber = Utils.findRequiredViewAsType(source, R.id.teamer_number, "field 'mTeamerNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMassageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamEmblem = null;
    target.mTeamName = null;
    target.mTeamPlace = null;
    target.mTeamerBirthday = null;
    target.mTeamerWeihght = null;
    target.mTeamerHeihght = null;
    target.mTeamerNumber = null;
  }
}
