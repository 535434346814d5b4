/*
 * Binds SpecimenActivity's view fields to ids under a root view and wires the back button; unbind
 * reverses that once. Each required lookup throws with its field description if the id is missing
 * or has the wrong type. Only the back button gets a listener here. It goes through a debouncing
 * listener to the activity's onClick, which finishes it, while the favourite checkboxes get their
 * listeners in getPages.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SpecimenActivity_ViewBinding implements Unbinder {
  private SpecimenActivity target;

  private View ibBackHandIncludeView;

  /**
   * Roots the lookups at the decor view, so it must run after setContentView.
   */
  @UiThread
  public SpecimenActivity_ViewBinding(SpecimenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecimenActivity_ViewBinding(final SpecimenActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mIconLl = Utils.findRequiredViewAsType(source, R.id.icon_ll, "field 'mIconLl'", RelativeLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTupianNumber = Utils.findRequiredViewAsType(source, R.id.tupian_number, "field 'mTupianNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecimenActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mIconLl = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mIvBg = null;
    target.mTupianNumber = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
