/*
 * Connects BiFenDetailyActivty to its layout. It looks up the four views the activity marks for
 * binding, assigns them to its fields and sends clicks on the back button to the activity's
 * onClick. unbind clears those fields and the listener, and it may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BiFenDetailyActivty_ViewBinding implements Unbinder {
  private BiFenDetailyActivty target;

  private View ibBackHandIncludeView;

  @UiThread
  public BiFenDetailyActivty_ViewBinding(BiFenDetailyActivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiFenDetailyActivty_ViewBinding(final BiFenDetailyActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here instead of later.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // A single lookup serves both the field and the click handler. The view is kept so that unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener drops taps that arrive right after an accepted one, which keeps a
    // quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJudgeDetailyRv = Utils.findRequiredViewAsType(source, R.id.judge_detaily_rv, "field 'mJudgeDetailyRv'", RecyclerView.class);
    target.mBenTypePing = Utils.findRequiredViewAsType(source, R.id.ben_type_ping, "field 'mBenTypePing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiFenDetailyActivty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mJudgeDetailyRv = null;
    target.mBenTypePing = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
