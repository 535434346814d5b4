/*
 * Connects RankingDetailyActivity's annotated fields to views found under a source view, wires the
 * back button to the activity's onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as the source, so it must run after setContentView.
 * Each lookup goes through Utils' required-view methods, which fail when the id is missing or the
 * view has the wrong type.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RankingDetailyActivity_ViewBinding implements Unbinder {
  private RankingDetailyActivity target;

  /**
   * Keeps the back button so that unbind can remove the click listener attached to it.
   */
  private View view2131755357;

  @UiThread
  public RankingDetailyActivity_ViewBinding(RankingDetailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingDetailyActivity_ViewBinding(final RankingDetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // A debouncing listener, so a quick burst of taps does not call onClick once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'mRankRv'", RecyclerView.class);
    target.mRankSrl = Utils.findRequiredViewAsType(source, R.id.rank_srl, "field 'mRankSrl'", SwipeRefreshLayout.class);
    target.mRankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'mRankIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingDetailyActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mRankRv = null;
    target.mRankSrl = null;
    target.mRankIv = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
