/*
 * Wires a RealDataFragment's view fields to the views found under a given root, and attaches a
 * debounced click handler to the manager_stucas image that forwards to the fragment's onClick.
 * unbind reverses all of it. The constructor runs on the UI thread after the layout is inflated.
 * unbind works only once, because a second call finds the target already cleared and throws.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RealDataFragment_ViewBinding implements Unbinder {
  private RealDataFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's own field
   * has been nulled.
   */
  private View managerStucasView;

  @UiThread
  public RealDataFragment_ViewBinding(final RealDataFragment target, View source) {
    this.target = target;

    View view;
    target.mManagerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'mManagerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.manager_stucas, "field 'mManagerStucas' and method 'onClick'");
    target.mManagerStucas = Utils.castView(view, R.id.manager_stucas, "field 'mManagerStucas'", ImageView.class);
    managerStucasView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so onClick sees one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mManagerSrl = Utils.findRequiredViewAsType(source, R.id.manager_srl, "field 'mManagerSrl'", SwipeRefreshLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerRv = null;
    target.mManagerStucas = null;
    target.mManagerSrl = null;
    target.mLl = null;
    target.mCv = null;

    // Clearing the listener drops the anonymous class's reference to the fragment, which it
    // captured as target.
    managerStucasView.setOnClickListener(null);
    managerStucasView = null;
  }
}
