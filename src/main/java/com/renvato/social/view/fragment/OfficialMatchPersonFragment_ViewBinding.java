/*
 * Binds and clears the RecyclerView field of OfficialMatchPersonFragment. The constructor finds
 * official_person_rv in the source view and assigns it to the target; unbind nulls the field and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class OfficialMatchPersonFragment_ViewBinding implements Unbinder{
  private OfficialMatchPersonFragment target;

  @UiThread
  public OfficialMatchPersonFragment_ViewBinding(OfficialMatchPersonFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, naming the field in the message.
    target.mOfficialPersonRv = Utils.findRequiredViewAsType(source, R.id.official_person_rv, "field 'mOfficialPersonRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OfficialMatchPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOfficialPersonRv = null;
  }
}
