/*
 * Connects BangdanActivity's @BindView fields and its back-button @OnClick to real views.
 * ButterKnife.bind(this) in the activity constructs this object, which looks up each id under the
 * source view, casts it to the field's type, and assigns it, failing if a required view is
 * missing. Only the back button gets a listener: a DebouncingOnClickListener that forwards to
 * target.onClick. unbind undoes all of this and may run only once.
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

public class BangdanActivity_ViewBinding implements Unbinder {
  private BangdanActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public BangdanActivity_ViewBinding(BangdanActivity target) {
    // With no source given, the window's decor view is the root, so lookups cover the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangdanActivity_ViewBinding(final BangdanActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The view is kept in ibBackHandIncludeView so that unbind can still detach its listener after
    // the target fields are nulled.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing wrapper stops a burst of rapid taps from calling onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.celebrities_rv, "field 'mCelebritiesRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBangdanSv = Utils.findRequiredViewAsType(source, R.id.bangdan_sv, "field 'mBangdanSv'", NestedScrollView.class);
    target.mHandRl = Utils.findRequiredViewAsType(source, R.id.hand_rl, "field 'mHandRl'", RelativeLayout.class);
    target.mHandTitle = Utils.findRequiredViewAsType(source, R.id.hand_title, "field 'mHandTitle'", LinearLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    target.mTuanBangdan = Utils.findRequiredViewAsType(source, R.id.tuan_bangdan, "field 'mTuanBangdan'", LinearLayout.class);
    target.mOnlyBangdan = Utils.findRequiredViewAsType(source, R.id.only_bangdan, "field 'mOnlyBangdan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangdanActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCelebritiesRv = null;
    target.mNullData = null;
    target.mBangdanSv = null;
    target.mHandRl = null;
    target.mHandTitle = null;
    target.mLl = null;
    target.mLl2 = null;
    target.mTuanBangdan = null;
    target.mOnlyBangdan = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // forwarding closure.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
