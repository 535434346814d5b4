/*
 * Connects PersonResultActivity's view fields to the views in its layout and forwards clicks on
 * the back image to its onClick. The one-argument constructor searches the window's decor view.
 * unbind undoes every assignment and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PersonResultActivity_ViewBinding implements Unbinder {
  private PersonResultActivity target;

  private View view2131757055;

  @UiThread
  public PersonResultActivity_ViewBinding(PersonResultActivity target) {
    // Uses the whole window content as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonResultActivity_ViewBinding(final PersonResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent. A layout missing any
    // bound id therefore fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.hand_back, "field 'mHandBack' and method 'onClick'");
    target.mHandBack = Utils.castView(view, R.id.hand_back, "field 'mHandBack'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    view2131757055 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandBack = null;
    target.mNumber = null;
    target.mLlResult = null;
    target.mLlNo = null;

    view2131757055.setOnClickListener(null);
    view2131757055 = null;
  }
}
