/*
 * Binds SeeDataActivity's title text, back button, ViewPager and TabLayout from the layout into
 * its fields by resource id, and routes back-button clicks to the activity's onClick. unbind
 * clears those fields and the click listener, and a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SeeDataActivity_ViewBinding implements Unbinder {
  private SeeDataActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public SeeDataActivity_ViewBinding(SeeDataActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeDataActivity_ViewBinding(final SeeDataActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The back button is looked up as a plain View first, because it is needed both as a field and
    // as a click source; it is then cast and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeeDataVp = Utils.findRequiredViewAsType(source, R.id.see_data_vp, "field 'mSeeDataVp'", ViewPager.class);
    target.mSeeDataTab = Utils.findRequiredViewAsType(source, R.id.see_data_tab, "field 'mSeeDataTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeDataActivity target = this.target;
    // The null check makes a second unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSeeDataVp = null;
    target.mSeeDataTab = null;

    // Removing the listener stops the button from calling onClick on an activity that is being
    // torn down.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
