/*
 * Connects Tutorial9Activity to its layout. The back and to_2 text views are looked up, stored in
 * the activity's fields and wired to its onClick. The image view is only stored. unbind may run
 * once, and it nulls the three fields and removes both listeners, which capture the activity.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class Tutorial9Activity_ViewBinding implements Unbinder {
  private Tutorial9Activity target;

  private View viewBack;

  private View viewTo2;

  @UiThread
  public Tutorial9Activity_ViewBinding(Tutorial9Activity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tutorial9Activity_ViewBinding(final Tutorial9Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_2, "field 'mTo2' and method 'onClick'");
    target.mTo2 = Utils.castView(view, R.id.to_2, "field 'mTo2'", TextView.class);
    viewTo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image has no listener, so it needs no kept reference for unbind.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tutorial9Activity target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTo2 = null;
    target.mIv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTo2.setOnClickListener(null);
    viewTo2 = null;
  }
}
