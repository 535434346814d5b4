/*
 * Binds PresentBangFragment's ranking list, empty image, refresh layout, rank button, loading
 * image and loading container by id, and releases them in unbind. The rank button also gets a
 * DebouncingOnClickListener that forwards clicks to the fragment's onClick. The button is kept in
 * seeMingciView so that unbind can remove that listener.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PresentBangFragment_ViewBinding implements Unbinder {
  private PresentBangFragment target;

  private View seeMingciView;

  @UiThread
  public PresentBangFragment_ViewBinding(final PresentBangFragment target, View source) {
    this.target = target;

    target.mAllCelebritiesRv = Utils.findRequiredViewAsType(source, R.id.all_celebrities_rv, "field 'mAllCelebritiesRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mAllCelebritiesSrl = Utils.findRequiredViewAsType(source, R.id.all_celebrities_srl, "field 'mAllCelebritiesSrl'", SwipeRefreshLayout.class);
    // The rank button is looked up once and used both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.see_mingci, "field 'mSeeMingci' and method 'onClick'");
    target.mSeeMingci = Utils.castView(view, R.id.see_mingci, "field 'mSeeMingci'", ImageView.class);
    seeMingciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBgHecommendLoading = Utils.findRequiredViewAsType(source, R.id.bg_hecommend_loading, "field 'mBgHecommendLoading'", ImageView.class);
    target.mLoadLl = Utils.findRequiredViewAsType(source, R.id.load_ll, "field 'mLoadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentBangFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllCelebritiesRv = null;
    target.mNullData = null;
    target.mAllCelebritiesSrl = null;
    target.mSeeMingci = null;
    target.mBgHecommendLoading = null;
    target.mLoadLl = null;

    // Removing the listener lets the button drop its reference to the fragment, which the
    // anonymous listener captures.
    seeMingciView.setOnClickListener(null);
    seeMingciView = null;
  }
}
