/*
 * Links MyTeamFragment's my_team_rv view to mMyTeamRv when ButterKnife.bind runs, failing if that
 * view is missing or has another type. unbind clears the field and the stored target, and calling
 * it a second time throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyTeamFragment_ViewBinding implements Unbinder {
  private MyTeamFragment target;

  @UiThread
  public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
    this.target = target;

    target.mMyTeamRv = Utils.findRequiredViewAsType(source, R.id.my_team_rv, "field 'mMyTeamRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyTeamRv = null;
  }
}
