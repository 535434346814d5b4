/*
 * Connects an OfficialMatchCrunchiesFragment to its view: the constructor finds back_left_ib in
 * source and sends its clicks to the fragment's onClick. unbind removes that listener and drops
 * both references.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class OfficialMatchCrunchiesFragment_ViewBinding implements Unbinder {
  private OfficialMatchCrunchiesFragment target;

  /**
   * Kept so that unbind can clear the listener on the same view the constructor found.
   */
  private View viewBackLeftIb;

  @UiThread
  public OfficialMatchCrunchiesFragment_ViewBinding(final OfficialMatchCrunchiesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_left_ib, "method 'onClick'");
    viewBackLeftIb = view;
    // The debouncing listener calls doClick, which passes the tapped view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMatchCrunchiesFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBackLeftIb.setOnClickListener(null);
    viewBackLeftIb = null;
  }
}
