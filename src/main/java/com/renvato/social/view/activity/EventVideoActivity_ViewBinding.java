/*
 * Binds the back button of an EventVideoActivity layout (ib_back_hand_include) to the activity's
 * mIbBackHandInclude field and sends its clicks to the activity's onClick. unbind clears the
 * field, removes the listener, and throws if it is called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EventVideoActivity_ViewBinding implements Unbinder {
  private EventVideoActivity target;

  /**
   * Holds the back button only so unbind can remove its click listener after the activity's field
   * is nulled.
   */
  private View view2131755357;

  @UiThread
  public EventVideoActivity_ViewBinding(EventVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventVideoActivity_ViewBinding(final EventVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ib_back_hand_include view, and castView then throws if it is not
    // an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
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
    EventVideoActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
