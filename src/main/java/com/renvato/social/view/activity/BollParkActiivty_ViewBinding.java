/*
 * Ties BollParkActiivty's view fields to the views in its layout and sends their clicks to the
 * activity's onClick(View), using ButterKnife's Utils lookups. The constructor finds each view by
 * id and stores it on the activity. For each clickable view it also keeps a private reference so
 * unbind can detach the listener. unbind clears the activity's fields and those listeners, and may
 * succeed only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.MyViewPager;

public class BollParkActiivty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BollParkActiivty target;

  /**
   * Each private view reference below exists only so unbind can remove the click listener. The
   * activity's own field for the same view is nulled separately.
   */
  private View viewFindBack;

  private View viewSearchPark;

  private View viewIbBackHandInclude;

  private View viewTvSearchHandInclude;

  private View viewTvAddress;

  private View viewTvSettingHandInclude;

  @UiThread
  public BollParkActiivty_ViewBinding(BollParkActiivty target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BollParkActiivty_ViewBinding(final BollParkActiivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.find_back, "field 'mFindBack' and method 'onClick'");
    target.mFindBack = Utils.castView(view, R.id.find_back, "field 'mFindBack'", ImageButton.class);
    viewFindBack = view;
    // Every clickable view here shares target.onClick, so onClick must tell them apart by the view
    // it receives. For example, a tap on search_park passes that ImageButton as p0.
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_park, "field 'mSearchPark' and method 'onClick'");
    target.mSearchPark = Utils.castView(view, R.id.search_park, "field 'mSearchPark'", ImageButton.class);
    viewSearchPark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only looked up and cast, with no listener. The tab layout and the pager are stored for the
    // activity to use and need nothing detached in unbind.
    target.mBollparkTl = Utils.findRequiredViewAsType(source, R.id.bollpark_tl, "field 'mBollparkTl'", TabLayout.class);
    target.mBollparkVp = Utils.findRequiredViewAsType(source, R.id.bollpark_vp, "field 'mBollparkVp'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude' and method 'onClick'");
    // castView throws if the found view is not an instance of the given class, so the layout's
    // view type must match this class.
    target.mTvSearchHandInclude = Utils.castView(view, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    viewTvSearchHandInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location button is stored only. Clicks on it reach nothing through this binder.
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    viewTvSettingHandInclude = view;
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
    BollParkActiivty target = this.target;
    // Guards against a second unbind call: once target is null, the bindings are already gone and
    // calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so an unbind that fails partway still counts as
    // done.
    this.target = null;

    // Nulling these lets the activity drop its view references. Code that reads them after unbind
    // sees null.
    target.mFindBack = null;
    target.mSearchPark = null;
    target.mBollparkTl = null;
    target.mBollparkVp = null;
    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mTvSearchHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mTvAddress = null;
    target.mTvSettingHandInclude = null;

    // Detaching each listener drops the anonymous listener, which holds the activity as target,
    // from the view.
    viewFindBack.setOnClickListener(null);
    viewFindBack = null;
    viewSearchPark.setOnClickListener(null);
    viewSearchPark = null;
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewTvSearchHandInclude.setOnClickListener(null);
    viewTvSearchHandInclude = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvSettingHandInclude.setOnClickListener(null);
    viewTvSettingHandInclude = null;
  }
}
