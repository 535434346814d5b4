/*
 * Connects CodeSuccessActivity's annotated fields to its layout and sends clicks on the back
 * button and the balance link to the activity's onClick. The constructor finds and casts each view
 * and attaches a debouncing listener to the two clickable ones. unbind nulls the fields and
 * detaches both listeners, and fails if called again.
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

public class CodeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private CodeSuccessActivity target;

  /**
   * Kept only so unbind can remove this view's listener, since the activity's field is nulled
   * first.
   */
  private View view2131755357;

  private View view2131755575;

  @UiThread
  public CodeSuccessActivity_ViewBinding(CodeSuccessActivity target) {
    // The decor view is the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeSuccessActivity_ViewBinding(final CodeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Clicks arriving while an earlier click is still being handled are dropped; the rest go to
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance link is bound as a TextView; the activity may hide it, but it still needs a
    // listener while visible.
    view = Utils.findRequiredView(source, R.id.go_see, "field 'mGoSee' and method 'onClick'");
    target.mGoSee = Utils.castView(view, R.id.go_see, "field 'mGoSee'", TextView.class);
    view2131755575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only texts with no listener; the activity fills them according to its type extra.
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'mContent1'", TextView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'mContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeSuccessActivity target = this.target;
    // A second unbind throws rather than clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after target is cleared; the activity must not use these views after
    // unbind.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGoSee = null;
    target.mContent1 = null;
    target.mContent2 = null;

    // Each listener is removed so the views stop referencing the activity, and the stored views
    // are released after that.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755575.setOnClickListener(null);
    view2131755575 = null;
  }
}
