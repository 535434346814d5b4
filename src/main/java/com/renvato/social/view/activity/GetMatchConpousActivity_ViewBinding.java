/*
 * Connects GetMatchConpousActivity to its layout. The constructor finds the title text, back
 * button and list in the given root view, stores them in the activity's fields, and fails if a
 * required view is absent. The back button gets a debouncing listener that forwards clicks to the
 * activity's onClick. unbind clears the fields and the listener, and throws IllegalStateException
 * if it is called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class GetMatchConpousActivity_ViewBinding implements Unbinder {
  private GetMatchConpousActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view2131755357;

  @UiThread
  public GetMatchConpousActivity_ViewBinding(GetMatchConpousActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMatchConpousActivity_ViewBinding(final GetMatchConpousActivity target, View source) {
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
    target.mGetMatchRv = Utils.findRequiredViewAsType(source, R.id.get_match_rv, "field 'mGetMatchRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMatchConpousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGetMatchRv = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
