/*
 * Binds MyJuanDetailActivity's header views, record list and status image into its fields, and
 * forwards back-button clicks to its onClick. The constructor resolves each view by id under
 * source and fails immediately if one is missing or mistyped. unbind clears those fields and
 * removes the click listener, and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyJuanDetailActivity_ViewBinding implements Unbinder {
  private MyJuanDetailActivity target;

  /**
   * Held so unbind can remove the listener set in the constructor.
   */
  private View ibBackView;

  @UiThread
  public MyJuanDetailActivity_ViewBinding(MyJuanDetailActivity target) {
    // Searches ids from the window's decor view, which covers the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJuanDetailActivity_ViewBinding(final MyJuanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the rest to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJuanDetailRv = Utils.findRequiredViewAsType(source, R.id.juan_detail_rv, "field 'mJuanDetailRv'", RecyclerView.class);
    target.mJuanDetailStutes = Utils.findRequiredViewAsType(source, R.id.juan_detail_stutes, "field 'mJuanDetailStutes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJuanDetailActivity target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mJuanDetailRv = null;
    target.mJuanDetailStutes = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
