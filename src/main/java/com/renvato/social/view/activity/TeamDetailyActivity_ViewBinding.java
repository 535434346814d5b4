/*
 * Looks up the header layout and the scroll view for TeamDetailyActivity's two bound fields and
 * clears them again on unbind.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class TeamDetailyActivity_ViewBinding implements Unbinder {
  private TeamDetailyActivity target;

  @UiThread
  public TeamDetailyActivity_ViewBinding(TeamDetailyActivity target) {
    // With only the activity given, its window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailyActivity_ViewBinding(TeamDetailyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both views.
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mTeamDetailySv = Utils.findRequiredViewAsType(source, R.id.team_detaily_sv, "field 'mTeamDetailySv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHand = null;
    target.mTeamDetailySv = null;
  }
}
