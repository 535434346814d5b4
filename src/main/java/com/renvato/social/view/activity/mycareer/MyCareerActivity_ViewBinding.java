/*
 * Connects MyCareerActivity's annotated view fields to the views in its window, routes back button
 * taps to its onClick, and undoes both in unbind. The constructor must run after setContentView,
 * because each required lookup fails when its id is missing from the view tree. unbind may run
 * only once.
 */
package com.renvato.social.view.activity.mycareer;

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

public class MyCareerActivity_ViewBinding implements Unbinder {
  private MyCareerActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public MyCareerActivity_ViewBinding(MyCareerActivity target) {
    // The decor view is the search root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCareerActivity_ViewBinding(final MyCareerActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mCareerRv = Utils.findRequiredViewAsType(source, R.id.career_rv, "field 'mCareerRv'", RecyclerView.class);
    // The back button is looked up once as a plain View, so the same reference can be cast for the
    // field and kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores taps that arrive while a previous tap is still being
    // handled, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", LinearLayout.class);
    target.mNetErro = Utils.findRequiredViewAsType(source, R.id.net_erro, "field 'mNetErro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCareerActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mHand = null;
    target.mCareerRv = null;
    target.mIbBackHandInclude = null;
    target.mTitleTv = null;
    target.mNetErro = null;

    // Removing the listener stops the button from keeping the activity reachable after unbinding.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
