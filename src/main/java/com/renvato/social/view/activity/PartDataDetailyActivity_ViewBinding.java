/*
 * Connects PartDataDetailyActivity's @BindView fields and its back-button @OnClick handler to the
 * inflated layout. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor then looks up each view by id, casts it to its field type and stores it
 * on the target. It also routes clicks on the back button to target.onClick. unbind clears the
 * same fields and removes that listener, and can run once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PartDataDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private PartDataDetailyActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewIbBackHandInclude;

  @UiThread
  public PartDataDetailyActivity_ViewBinding(PartDataDetailyActivity target) {
    // Uses the decor view, so it must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartDataDetailyActivity_ViewBinding(final PartDataDetailyActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, when the id is missing or the view has another
    // type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // The debouncing listener ignores a repeat tap that arrives while the previous click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPartDataDetailyRv = Utils.findRequiredViewAsType(source, R.id.part_data_detaily_rv, "field 'mPartDataDetailyRv'", RecyclerView.class);
    target.mNotData = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'mNotData'", TextView.class);
    target.mManagerNumber = Utils.findRequiredViewAsType(source, R.id.manager_number, "field 'mManagerNumber'", TextView.class);
    target.mTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'mTotalNumber'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDataDetailyActivity target = this.target;
    // A second unbind fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mPartDataDetailyRv = null;
    target.mNotData = null;
    target.mManagerNumber = null;
    target.mTotalNumber = null;
    target.mLl = null;

    // Detaches the listener so the view no longer holds a reference back to the target.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
  }
}
