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

/**
 * Binds the header, both lists and the back button, whose clicks go to onClick.
 */
public class ALLBrandActivity_ViewBinding implements Unbinder {
  private ALLBrandActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f09026d;

  @UiThread
  public ALLBrandActivity_ViewBinding(ALLBrandActivity target) {
    // Binds against the window's decor view, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALLBrandActivity_ViewBinding(final ALLBrandActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBrandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'mBrandRv'", RecyclerView.class);
    target.mBrandDetailyRv = Utils.findRequiredViewAsType(source, R.id.brand_detaily_rv, "field 'mBrandDetailyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALLBrandActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBrandRv = null;
    target.mBrandDetailyRv = null;

    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
  }
}
