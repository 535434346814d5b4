/*
 * Binds WebDdetailsActivity's progress bar, header layout, title, back button and loading image to
 * its fields, and sends back-button clicks to the activity's onClick. Each lookup happens once in
 * the constructor and throws if the id is absent or the view's type differs. unbind nulls those
 * five fields and removes the listener, and only its first call succeeds.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class WebDdetailsActivity_ViewBinding implements Unbinder {
  private WebDdetailsActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public WebDdetailsActivity_ViewBinding(WebDdetailsActivity target) {
    // Using the decor view as the root means views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDdetailsActivity_ViewBinding(final WebDdetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mPgAdvisory = Utils.findRequiredViewAsType(source, R.id.pg_advisory, "field 'mPgAdvisory'", ProgressBar.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebLoad = Utils.findRequiredViewAsType(source, R.id.web_load, "field 'mWebLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPgAdvisory = null;
    target.mHand = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mWebLoad = null;

    // Removing the listener stops the button from keeping the activity reachable after unbind.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
