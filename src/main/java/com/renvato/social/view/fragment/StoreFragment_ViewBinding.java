/*
 * Connects a StoreFragment to the views in its inflated layout and routes two clicks back to it,
 * then undoes that work in unbind. The constructor looks up each required id in source and assigns
 * the matching fragment field, failing with the quoted field description when a view is missing or
 * has the wrong type. The back button and the collection button each get a debouncing listener
 * that calls target.onClick. Their views are kept so that unbind can detach those listeners.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept only so that unbind can clear the listener set on this view.
   */
  private View ibBackHandIncludeView;

  private View buttonCollectionView;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mMainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mMainVpContainer'", ViewPager.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    View view;
    // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the same
    // untyped View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onClick only once.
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
    buttonCollectionView = view;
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
    StoreFragment target = this.target;
    // A second unbind throws instead of passing quietly, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mMainVpContainer = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mHand = null;
    target.mCollectionNum = null;
    target.mButtonCollection = null;

    // Detaching the listeners removes their references to target, so these views no longer hold on
    // to the fragment.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    buttonCollectionView.setOnClickListener(null);
    buttonCollectionView = null;
  }
}
