/*
 * Wires CelebritiesActivity's annotated fields and click handlers to views found by id, and undoes
 * that wiring on unbind. The constructor fills each field from the source view and attaches
 * debounced listeners that forward to the activity's onClick. unbind clears the fields and
 * listeners, and may run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class CelebritiesActivity_ViewBinding implements Unbinder {
  private CelebritiesActivity target;

  private View ibBackHandIncludeView;

  private View ballerEneryView;

  /**
   * With no source given, lookups search the activity's whole window decor view.
   */
  @UiThread
  public CelebritiesActivity_ViewBinding(CelebritiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CelebritiesActivity_ViewBinding(final CelebritiesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when an id is absent or of the
    // wrong type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // One lookup serves both the field and the click listener; the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.celebrities_rv, "field 'mCelebritiesRv'", RecyclerView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    target.mTuanBangdan = Utils.findRequiredViewAsType(source, R.id.tuan_bangdan, "field 'mTuanBangdan'", LinearLayout.class);
    target.mOnlyBangdan = Utils.findRequiredViewAsType(source, R.id.only_bangdan, "field 'mOnlyBangdan'", LinearLayout.class);
    target.mBangdanSv = Utils.findRequiredViewAsType(source, R.id.bangdan_sv, "field 'mBangdanSv'", NestedScrollView.class);
    target.mHandRl = Utils.findRequiredViewAsType(source, R.id.hand_rl, "field 'mHandRl'", RelativeLayout.class);
    target.mHandTitle2 = Utils.findRequiredViewAsType(source, R.id.hand_title_2, "field 'mHandTitle2'", LinearLayout.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baller_enery, "field 'mBallerEnery' and method 'onClick'");
    target.mBallerEnery = Utils.castView(view, R.id.baller_enery, "field 'mBallerEnery'", ImageView.class);
    ballerEneryView = view;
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
    CelebritiesActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCelebritiesRv = null;
    target.mLl = null;
    target.mLl2 = null;
    target.mTuanBangdan = null;
    target.mOnlyBangdan = null;
    target.mBangdanSv = null;
    target.mHandRl = null;
    target.mHandTitle2 = null;
    target.mNullData = null;
    target.mBallerEnery = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    ballerEneryView.setOnClickListener(null);
    ballerEneryView = null;
  }
}
