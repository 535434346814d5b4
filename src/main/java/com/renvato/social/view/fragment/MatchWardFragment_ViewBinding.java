/*
 * Binds the match-ward screen's views into MatchWardFragment. The constructor finds a WebView, a
 * ProgressBar, an ImageView and a TextView by id in the inflated source view, checks each one's
 * class and stores it in the fragment. Only the TextView gets a debounced click listener, which
 * forwards to the fragment's onClick. unbind may be called once: it clears those fields and the
 * listener, so the views stop pointing back at the fragment.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchWardFragment_ViewBinding implements Unbinder {
  private MatchWardFragment target;

  /**
   * Kept here so unbind can detach the click listener even if the fragment has since overwritten
   * its own mMatchWard field.
   */
  private View viewMatchWard;

  @UiThread
  public MatchWardFragment_ViewBinding(final MatchWardFragment target, View source) {
    this.target = target;

    View view;
    target.mMatchWeb = Utils.findRequiredViewAsType(source, R.id.match_web, "field 'mMatchWeb'", WebView.class);
    target.mPgAdvisory = Utils.findRequiredViewAsType(source, R.id.pg_advisory, "field 'mPgAdvisory'", ProgressBar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.match_ward, "field 'mMatchWard' and method 'onClick'");
    target.mMatchWard = Utils.castView(view, R.id.match_ward, "field 'mMatchWard'", TextView.class);
    viewMatchWard = view;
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
    MatchWardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchWeb = null;
    target.mPgAdvisory = null;
    target.mIv = null;
    target.mMatchWard = null;

    // Detaching drops the anonymous listener, which captured target.
    viewMatchWard.setOnClickListener(null);
    viewMatchWard = null;
  }
}
