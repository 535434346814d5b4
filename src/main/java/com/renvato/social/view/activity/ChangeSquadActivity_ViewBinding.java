/*
 * Connects ChangeSquadActivity's annotated fields to views found under source, and throws with the
 * quoted field name when a required view is missing. The back button and the submit button each
 * get a debounced click listener, and both forward to the activity's one onClick, which then
 * switches on the view id. unbind clears the fields and both listeners and can run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChangeSquadActivity_ViewBinding implements Unbinder {
  private ChangeSquadActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131755357;

  /**
   * Kept so unbind can detach the submit button's listener.
   */
  private View view2131755542;

  @UiThread
  public ChangeSquadActivity_ViewBinding(ChangeSquadActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSquadActivity_ViewBinding(final ChangeSquadActivity target, View source) {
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
    target.mChangeRv = Utils.findRequiredViewAsType(source, R.id.change_rv, "field 'mChangeRv'", RecyclerView.class);
    target.mChoseNumber = Utils.findRequiredViewAsType(source, R.id.chose_number, "field 'mChoseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.builer_more_bt, "field 'mBuilerMoreBt' and method 'onClick'");
    target.mBuilerMoreBt = Utils.castView(view, R.id.builer_more_bt, "field 'mBuilerMoreBt'", Button.class);
    view2131755542 = view;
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
    ChangeSquadActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mChangeRv = null;
    target.mChoseNumber = null;
    target.mBuilerMoreBt = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
  }
}
