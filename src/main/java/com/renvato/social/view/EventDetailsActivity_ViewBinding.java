/*
 * Butter Knife binder for EventDetailsActivity. It finds the back button, the title text and the
 * web_view container in the source view, puts them in the activity's fields, and sends debounced
 * back-button clicks to the activity's onClick. unbind clears those fields and the listener, and
 * throws if it is called again after the bindings are gone.
 */
package com.renvato.social.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  private EventDetailsActivity target;

  /**
   * The bound back button, held so unbind can remove its click listener.
   */
  private View view2131755357;

  @UiThread
  public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // web_view is bound as a LinearLayout, so the activity's mWebView field holds a layout
    // container, not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mWebView = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
