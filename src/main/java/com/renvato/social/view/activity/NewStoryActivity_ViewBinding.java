/*
 * Binds NewStoryActivity's nine annotated fields to views in its layout and routes clicks on the
 * back button and the collection button to its onClick. Each lookup throws if the id is missing or
 * the view has another type, so the layout must contain all nine. The two clickable views are held
 * in their own fields so unbind can detach their listeners. unbind nulls the activity's view
 * fields and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NewStoryActivity_ViewBinding implements Unbinder {
  private NewStoryActivity target;

  private View view2131755357;

  private View view2131757514;

  @UiThread
  public NewStoryActivity_ViewBinding(NewStoryActivity target) {
    // Searches from the window's decor view; NewStoryActivity calls setContentView before binding,
    // so the views exist by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStoryActivity_ViewBinding(final NewStoryActivity target, View source) {
    this.target = target;

    View view;
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mMainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mMainVpContainer'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView followed by castView is used here, rather than a single typed lookup,
    // because the same view is also needed as a plain View to attach the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Debounced: a click that arrives before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.collection_num, "field 'mCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_collection, "field 'mButtonCollection' and method 'onClick'");
    target.mButtonCollection = Utils.castView(view, R.id.button_collection, "field 'mButtonCollection'", RelativeLayout.class);
    view2131757514 = view;
    // Both listeners forward to the same onClick, which tells the two views apart by id.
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
    NewStoryActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapsingToolbarLayout = null;
    target.mToolbarTab = null;
    target.mMainVpContainer = null;
    target.mCoordinatorLayout = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mHand = null;
    target.mCollectionNum = null;
    target.mButtonCollection = null;

    // The listeners are removed so the views no longer hold the anonymous listeners that reference
    // the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757514.setOnClickListener(null);
    view2131757514 = null;
  }
}
