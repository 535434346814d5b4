/*
 * Connects StatiscalDetailyActivity's annotated fields and its onClick method to views in the
 * layout. The constructor finds the title, back button, list and date views by id. It puts a
 * debouncing click listener on the back button. unbind clears the fields and removes that
 * listener, and it throws if called a second time.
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

public class StatiscalDetailyActivity_ViewBinding implements Unbinder {
  private StatiscalDetailyActivity target;

  private View view2131755357;

  @UiThread
  public StatiscalDetailyActivity_ViewBinding(StatiscalDetailyActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatiscalDetailyActivity_ViewBinding(final StatiscalDetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // The back button is kept so unbind can detach its listener.
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatRv = Utils.findRequiredViewAsType(source, R.id.stat_rv, "field 'mStatRv'", RecyclerView.class);
    target.mPersentData = Utils.findRequiredViewAsType(source, R.id.persent_data, "field 'mPersentData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatiscalDetailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails the check above and throws.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mStatRv = null;
    target.mPersentData = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
