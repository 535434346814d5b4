/*
 * ButterKnife binding for PTDActivity. It fetches twelve views from the layout into the activity's
 * fields and routes clicks on five of them (back, bao_ming, ptd_see, tv_address, see_more) to the
 * same target.onClick. That method must therefore tell them apart by view id. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PTDActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, which is how a second unbind is detected.
   */
  private PTDActivity target;

  /**
   * One reference per clickable view, held only so unbind can remove its listener.
   */
  private View ibBackHandIncludeView;

  private View baoMingView;

  private View ptdSeeView;

  private View tvAddressView;

  private View seeMoreView;

  @UiThread
  public PTDActivity_ViewBinding(PTDActivity target) {
    // Uses the window's decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PTDActivity_ViewBinding(final PTDActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Each required lookup throws IllegalStateException when the id is missing, so layout ids and
    // fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Debounced, so rapid repeat taps on the same view call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bao_ming, "field 'mBaoMing' and method 'onClick'");
    target.mBaoMing = Utils.castView(view, R.id.bao_ming, "field 'mBaoMing'", TextView.class);
    baoMingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are bound with findRequiredViewAsType, which finds and casts in
    // one step.
    target.mPtdRv = Utils.findRequiredViewAsType(source, R.id.ptd_rv, "field 'mPtdRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ptd_see, "field 'mPtdSee' and method 'onClick'");
    target.mPtdSee = Utils.castView(view, R.id.ptd_see, "field 'mPtdSee'", TextView.class);
    ptdSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mV is bound without a cast, so any View type in the layout satisfies it.
    target.mV = Utils.findRequiredView(source, R.id.v, "field 'mV'");
    view = Utils.findRequiredView(source, R.id.see_more, "field 'mSeeMore' and method 'onClick'");
    target.mSeeMore = Utils.castView(view, R.id.see_more, "field 'mSeeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaoMingLl = Utils.findRequiredViewAsType(source, R.id.bao_ming_ll, "field 'mBaoMingLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTDActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBaoMing = null;
    target.mPtdRv = null;
    target.mPtdSee = null;
    target.mHand = null;
    target.mBottomLl = null;
    target.mNullData = null;
    target.mTvAddress = null;
    target.mV = null;
    target.mSeeMore = null;
    target.mBaoMingLl = null;

    // Clearing each listener releases the anonymous listener's hold on the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    baoMingView.setOnClickListener(null);
    baoMingView = null;
    ptdSeeView.setOnClickListener(null);
    ptdSeeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
