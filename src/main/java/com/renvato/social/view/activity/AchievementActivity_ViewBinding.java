/*
 * Fills AchievementActivity's title, back button and two lists from a source view. Only the back
 * button gets a click listener, which goes through a debouncing listener to onClick. unbind nulls
 * the fields, detaches that listener and throws if called twice.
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

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  private View ibBackView;

  @UiThread
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists get no listeners here; the activity sets item clicks on the category adapter
    // itself.
    target.mTitleRv = Utils.findRequiredViewAsType(source, R.id.title_rv, "field 'mTitleRv'", RecyclerView.class);
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws instead of acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTitleRv = null;
    target.mContentRv = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
