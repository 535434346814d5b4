/*
 * Binds the emblem screen's title, back button, grid and error image to EmblemActivity's fields.
 * Only the back button gets a listener, which calls the activity's onClick. unbind nulls every
 * field, removes that one listener and throws if called a second time.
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

public class EmblemActivity_ViewBinding implements Unbinder {
  private EmblemActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public EmblemActivity_ViewBinding(EmblemActivity target) {
    // Looks views up from the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmblemActivity_ViewBinding(final EmblemActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The back button's listener forwards its click to target.onClick, which only checks for this
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView and the error image are plain typed lookups; the activity switches between
    // them according to the network result.
    target.mEmubleRv = Utils.findRequiredViewAsType(source, R.id.emuble_rv, "field 'mEmubleRv'", RecyclerView.class);
    target.mNetErro = Utils.findRequiredViewAsType(source, R.id.net_erro, "field 'mNetErro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmblemActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mEmubleRv = null;
    target.mNetErro = null;

    // The listener is removed so the kept back-button view no longer refers to the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
