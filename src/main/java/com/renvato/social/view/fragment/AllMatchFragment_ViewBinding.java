/*
 * ButterKnife binding for AllMatchFragment. The constructor looks up all_competition_srl in the
 * source view and assigns it to the target's field, failing if it is missing or of the wrong type.
 * unbind nulls that field.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AllMatchFragment_ViewBinding implements Unbinder {
  private AllMatchFragment target;

  @UiThread
  public AllMatchFragment_ViewBinding(AllMatchFragment target, View source) {
    this.target = target;

    target.mAllCompetitionSrl = Utils.findRequiredViewAsType(source, R.id.all_competition_srl, "field 'mAllCompetitionSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMatchFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllCompetitionSrl = null;
  }
}
