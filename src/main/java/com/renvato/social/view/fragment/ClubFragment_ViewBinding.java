/*
 * Connects ClubFragment to its header layout and publish button. Taps on the button go to
 * target.onClick through a debouncing listener. unbind() clears both fields and the listener, and
 * it may run only once.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ClubFragment_ViewBinding implements Unbinder {
  private ClubFragment target;

  /**
   * Kept so unbind() can detach the listener from the button.
   */
  private View viewTvPublish;

  @UiThread
  public ClubFragment_ViewBinding(final ClubFragment target, View source) {
    this.target = target;

    View view;
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    // The raw view is kept, so the same object can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onClick'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", ImageView.class);
    viewTvPublish = view;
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
    ClubFragment target = this.target;
    // Reached by a second unbind(), because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHand = null;
    target.mTvPublish = null;

    // Clearing the listener drops its reference to the fragment whose views were bound.
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
  }
}
