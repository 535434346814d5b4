/*
 * Binds the points activity's title view and back button from its layout, and routes back-button
 * taps to the activity's onClick through a debounced listener. unbind nulls both fields and
 * removes the listener; calling it twice throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MinePointsActiivty_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the check that rejects a second unbind.
   */
  private MinePointsActiivty target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public MinePointsActiivty_ViewBinding(MinePointsActiivty target) {
    // The decor view is the search root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePointsActiivty_ViewBinding(final MinePointsActiivty target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Drops a second tap that arrives before the main thread runs again, then forwards to
    // target.onClick.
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
    MinePointsActiivty target = this.target;
    // Nulling the target first means any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;

    // The listener holds the final target; removing it lets the view drop the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
