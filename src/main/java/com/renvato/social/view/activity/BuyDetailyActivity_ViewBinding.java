/*
 * Wires BuyDetailyActivity to its layout in the ButterKnife manner. The two-argument constructor
 * looks up each required view under a root view, stores it in the activity's fields and routes
 * back-button clicks to the activity's onClick. unbind clears those fields and that listener
 * again. Construction has to come first, and unbind works only once, because it nulls target and a
 * second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BuyDetailyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private BuyDetailyActivity target;

  /**
   * Keeps the back button so unbind can still detach its click listener after the activity's own
   * field for it has been nulled.
   */
  private View view2131755357;

  @UiThread
  public BuyDetailyActivity_ViewBinding(BuyDetailyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDetailyActivity_ViewBinding(final BuyDetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Fetched as a plain View first because the same instance is both cast into the field and
    // given the click listener below.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing wrapper hands each accepted click to the activity's onClick with the clicked
    // view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBrandDetailyTab = Utils.findRequiredViewAsType(source, R.id.brand_detaily_tab, "field 'mBrandDetailyTab'", TabLayout.class);
    target.mBrandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'mBrandIcon'", ImageView.class);
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'mBrandName'", TextView.class);
    target.mBrandNumber = Utils.findRequiredViewAsType(source, R.id.brand_number, "field 'mBrandNumber'", TextView.class);
    target.mBrandDetailyRv = Utils.findRequiredViewAsType(source, R.id.brand_detaily_rv, "field 'mBrandDetailyRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDetailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above instead of
    // touching the activity again.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBrandDetailyTab = null;
    target.mBrandIcon = null;
    target.mBrandName = null;
    target.mBrandNumber = null;
    target.mBrandDetailyRv = null;
    target.mNullData = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
