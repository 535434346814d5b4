/*
 * Butter Knife binder for Builder2Activity. The constructor finds the back button, the emblem and
 * the builder2 button in the source view, stores them in the activity's fields and sends both
 * buttons' clicks through debounced listeners to the activity's onClick. unbind undoes this once:
 * it nulls the fields, removes the listeners and drops its own view references, and a second call
 * throws.
 */
package com.renvato.social.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class Builder2Activity_ViewBinding implements Unbinder {
  private Builder2Activity target;

  /**
   * Held only so unbind can detach the back button's click listener. viewBuilder2Button plays the
   * same role for the builder2 button.
   */
  private View viewIbBackHandInclude;

  private View viewBuilder2Button;

  @UiThread
  public Builder2Activity_ViewBinding(Builder2Activity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Builder2Activity_ViewBinding(final Builder2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBuilder2Emblem = Utils.findRequiredViewAsType(source, R.id.builder2_emblem, "field 'mBuilder2Emblem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.builder2_button, "field 'mBuilder2Button' and method 'onClick'");
    target.mBuilder2Button = Utils.castView(view, R.id.builder2_button, "field 'mBuilder2Button'", Button.class);
    viewBuilder2Button = view;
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
    Builder2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mBuilder2Emblem = null;
    target.mBuilder2Button = null;

    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewBuilder2Button.setOnClickListener(null);
    viewBuilder2Button = null;
  }
}
