/*
 * Binds StoreDetailyActivtiy's annotated view fields from a root view and routes clicks on three
 * of those views to the activity's onClick, then undoes all of this in unbind. The constructor
 * looks up each id, checks that it has the field's type, and keeps the three clickable views so
 * their listeners can be removed later. unbind clears every field and listener and can run only
 * once; a second call throws.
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
import com.youth.banner.Banner;

public class StoreDetailyActivtiy_ViewBinding implements Unbinder {
  private StoreDetailyActivtiy target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ibBackHandIncludeView;
  private View vV10View;
  private View likiDuihuanView;

  @UiThread
  public StoreDetailyActivtiy_ViewBinding(StoreDetailyActivtiy target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailyActivtiy_ViewBinding(final StoreDetailyActivtiy target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the text names the field in that
    // error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Drops further clicks until its reset runs on the main thread, so a fast double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailyNumber = Utils.findRequiredViewAsType(source, R.id.detaily_number, "field 'mDetailyNumber'", TextView.class);
    target.mArticleName = Utils.findRequiredViewAsType(source, R.id.article_name, "field 'mArticleName'", TextView.class);
    // v_10 is also routed to onClick, which has no case for it.
    view = Utils.findRequiredView(source, R.id.v_10, "field 'mV10' and method 'onClick'");
    target.mV10 = Utils.castView(view, R.id.v_10, "field 'mV10'", TextView.class);
    vV10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStoreTab = Utils.findRequiredViewAsType(source, R.id.store_tab, "field 'mStoreTab'", TabLayout.class);
    target.mStoreVp = Utils.findRequiredViewAsType(source, R.id.store_vp, "field 'mStoreVp'", ViewPager.class);
    // The banner is bound here like the other fields, before the activity's initView sets its
    // click listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.detaily_banner, "field 'banner'", Banner.class);
    target.mDetailyBiaozhi = Utils.findRequiredViewAsType(source, R.id.detaily_biaozhi, "field 'mDetailyBiaozhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liji_duihuan, "field 'mLijiDuihuan' and method 'onClick'");
    target.mLijiDuihuan = Utils.castView(view, R.id.liji_duihuan, "field 'mLijiDuihuan'", TextView.class);
    likiDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mKucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'mKucun'", TextView.class);
    target.mPreferential = Utils.findRequiredViewAsType(source, R.id.preferential, "field 'mPreferential'", ImageView.class);
    target.mStorePirce = Utils.findRequiredViewAsType(source, R.id.store_pirce, "field 'mStorePirce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailyActivtiy target = this.target;
    // A second unbind fails fast instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so later calls see the bindings as already released.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mDetailyNumber = null;
    target.mArticleName = null;
    target.mV10 = null;
    target.mStoreTab = null;
    target.mStoreVp = null;
    target.banner = null;
    target.mDetailyBiaozhi = null;
    target.mLijiDuihuan = null;
    target.mKucun = null;
    target.mPreferential = null;
    target.mStorePirce = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    vV10View.setOnClickListener(null);
    vV10View = null;
    likiDuihuanView.setOnClickListener(null);
    likiDuihuanView = null;
  }
}
