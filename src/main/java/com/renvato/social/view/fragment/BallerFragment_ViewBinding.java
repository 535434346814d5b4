/*
 * Binds and clears BallerFragment's `mDropDownMenu`: the constructor looks the view up in
 * `source`, and unbind sets the field back to null.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.yyydjk.library.DropDownMenu;

public class BallerFragment_ViewBinding implements Unbinder {
  private BallerFragment target;

  @UiThread
  public BallerFragment_ViewBinding(BallerFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when `source` has no view with that id.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallerFragment target = this.target;
    // A second unbind throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
