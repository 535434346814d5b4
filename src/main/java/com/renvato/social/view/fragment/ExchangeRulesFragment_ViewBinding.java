/*
 * Binds ExchangeRulesFragment's WebView and ProgressBar fields to views found under the given
 * root, and clears them on unbind. The constructor throws through Utils if either id is missing or
 * has another type. unbind works once: it nulls target and throws when called again.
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

public class ExchangeRulesFragment_ViewBinding implements Unbinder {
  private ExchangeRulesFragment target;

  @UiThread
  public ExchangeRulesFragment_ViewBinding(ExchangeRulesFragment target, View source) {
    this.target = target;

    target.mDetailyH5 = Utils.findRequiredViewAsType(source, R.id.detaily_h5, "field 'mDetailyH5'", WebView.class);
    target.mPgAdvisory = Utils.findRequiredViewAsType(source, R.id.pg_advisory, "field 'mPgAdvisory'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailyH5 = null;
    target.mPgAdvisory = null;
  }
}
