/*
 * Binds MineJifenRuleActivity's title, back button and WebView fields by id under a root view, and
 * routes back-button clicks to target.onClick through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and it throws if called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineJifenRuleActivity_ViewBinding implements Unbinder {
  private MineJifenRuleActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public MineJifenRuleActivity_ViewBinding(MineJifenRuleActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineJifenRuleActivity_ViewBinding(final MineJifenRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The back button is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineWv = Utils.findRequiredViewAsType(source, R.id.mine_wv, "field 'mMineWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineJifenRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMineWv = null;

    // The stored back-button view lets its listener, which captures the activity, be removed even
    // after the target fields are cleared.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
