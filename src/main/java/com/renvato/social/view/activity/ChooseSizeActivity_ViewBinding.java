/*
 * Connects ChooseSizeActivity's annotated fields to the views in its layout and routes back-button
 * clicks to its onClick. The constructor looks up each view by id and casts it, and unbind later
 * clears those fields and the listener. After one unbind the binding is spent.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChooseSizeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private ChooseSizeActivity target;

  /**
   * Holds the back button so unbind can detach its listener, even though the activity's own field
   * has been nulled by then.
   */
  private View view2131755357;

  @UiThread
  public ChooseSizeActivity_ViewBinding(ChooseSizeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSizeActivity_ViewBinding(final ChooseSizeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the string names
    // the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. The click is then forwarded with the clicked view, and onClick switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBrandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'mBrandIcon'", ImageView.class);
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'mBrandName'", TextView.class);
    target.mBrandDetailyTab = Utils.findRequiredViewAsType(source, R.id.brand_detaily_tab, "field 'mBrandDetailyTab'", TabLayout.class);
    target.mBrandDetailyVp = Utils.findRequiredViewAsType(source, R.id.brand_detaily_vp, "field 'mBrandDetailyVp'", ViewPager.class);
    target.mBrandNumber = Utils.findRequiredViewAsType(source, R.id.brand_number, "field 'mBrandNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSizeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBrandIcon = null;
    target.mBrandName = null;
    target.mBrandDetailyTab = null;
    target.mBrandDetailyVp = null;
    target.mBrandNumber = null;

    // Removing the listener drops the anonymous class's reference to target, so the activity is no
    // longer reachable through the view.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
