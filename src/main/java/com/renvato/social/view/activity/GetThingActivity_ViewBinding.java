/*
 * Connects GetThingActivity's title, back-button and thing-name fields to their views, and sends
 * back-button clicks to the activity's onClick; unbind undoes both. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any root it is given. Each
 * required-view lookup throws during construction if its id is missing or the view has the wrong
 * type.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class GetThingActivity_ViewBinding implements Unbinder {
  private GetThingActivity target;

  /**
   * Holds the back button so that unbind can still remove its click listener after the activity's
   * field has been set to null.
   */
  private View view2131755357;

  @UiThread
  public GetThingActivity_ViewBinding(GetThingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetThingActivity_ViewBinding(final GetThingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThingName = Utils.findRequiredViewAsType(source, R.id.thing_name, "field 'mThingName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetThingActivity target = this.target;
    // target is set to null below, so a second unbind stops here with an exception instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mThingName = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
