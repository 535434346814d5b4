/*
 * Fills AboutBollFragment's view fields from a given root view for ButterKnife. Taps on the
 * tv_qiandao button are routed to the fragment's onClick through a debounced listener. Each lookup
 * throws if its view is missing or of the wrong type. unbind nulls every bound field and removes
 * the listener, and it throws if called twice.
 */
package com.renvato.social.view.aboutboll;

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

public class AboutBollFragment_ViewBinding implements Unbinder {
  private AboutBollFragment target;

  private View tvQiandaoView;

  @UiThread
  public AboutBollFragment_ViewBinding(final AboutBollFragment target, View source) {
    this.target = target;

    target.mAboutRv = Utils.findRequiredViewAsType(source, R.id.about_rv, "field 'mAboutRv'", RecyclerView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'mTvQiandao' and method 'onClick'");
    // The same view object is kept in tvQiandaoView so unbind can still detach its listener after
    // the field is cleared.
    target.mTvQiandao = Utils.castView(view, R.id.tv_qiandao, "field 'mTvQiandao'", ImageButton.class);
    tvQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQianDot = Utils.findRequiredViewAsType(source, R.id.qian_dot, "field 'mQianDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutBollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutRv = null;
    target.mTvTitleHandInclude = null;
    target.mTvQiandao = null;
    target.mQianDot = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    tvQiandaoView.setOnClickListener(null);
    tvQiandaoView = null;
  }
}
