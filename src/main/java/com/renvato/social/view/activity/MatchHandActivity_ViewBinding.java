/*
 * Fills MatchHandActivity's two header fields by looking up their ids in a source view and casting
 * them, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that source, so it needs setContentView to have run first.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchHandActivity_ViewBinding implements Unbinder {
  private MatchHandActivity target;

  @UiThread
  public MatchHandActivity_ViewBinding(MatchHandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchHandActivity_ViewBinding(MatchHandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHandActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
  }
}
