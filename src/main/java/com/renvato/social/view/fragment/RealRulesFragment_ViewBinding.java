/*
 * Fills the RealRulesFragment's web view and progress bar fields from the source view when
 * constructed. unbind sets them back to null, so the fragment no longer holds those views
 * afterwards.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RealRulesFragment_ViewBinding implements Unbinder {
  private RealRulesFragment target;

  @UiThread
  public RealRulesFragment_ViewBinding(RealRulesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted text names the field in that message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mPgAdvisory = Utils.findRequiredViewAsType(source, R.id.pg_advisory, "field 'mPgAdvisory'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealRulesFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPgAdvisory = null;
  }
}
