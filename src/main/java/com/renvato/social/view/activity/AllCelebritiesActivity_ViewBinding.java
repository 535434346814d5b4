/*
 * Binds AllCelebritiesActivity's views: the constructor looks up each required view in source by
 * id, stores it in the activity's fields and attaches click listeners on the back and jump buttons
 * that forward to onClick. unbind reverses this by clearing the fields and detaching the
 * listeners. A second call to unbind throws, because the target is cleared on the first call.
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

public class AllCelebritiesActivity_ViewBinding implements Unbinder {
  private AllCelebritiesActivity target;

  /**
   * Views are kept here so unbind can remove their listeners after the activity's fields are
   * cleared.
   */
  private View viewIbBackHandInclude;

  private View viewSeeMingci;

  @UiThread
  public AllCelebritiesActivity_ViewBinding(AllCelebritiesActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCelebritiesActivity_ViewBinding(final AllCelebritiesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The
    // description string is used in that error message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // The debouncing listener drops rapid repeated clicks before forwarding a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAllCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.all_celebrities_rv, "field 'mAllCelebritiesRv'", RecyclerView.class);
    target.mAllCelebritiesSrl = Utils.findRequiredViewAsType(source, R.id.all_celebrities_srl, "field 'mAllCelebritiesSrl'", SwipeRefreshLayout.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.see_mingci, "field 'mSeeMingci' and method 'onClick'");
    target.mSeeMingci = Utils.castView(view, R.id.see_mingci, "field 'mSeeMingci'", ImageView.class);
    viewSeeMingci = view;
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
    AllCelebritiesActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAllCelebritiesRv = null;
    target.mAllCelebritiesSrl = null;
    target.mNullData = null;
    target.mSeeMingci = null;

    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewSeeMingci.setOnClickListener(null);
    viewSeeMingci = null;
  }
}
