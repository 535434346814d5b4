/*
 * Wires BestVideoActivity's @BindView fields and its back-button click for ButterKnife. The
 * constructor looks up each view in the source tree and throws if one is missing or of the wrong
 * type. It then attaches a debounced listener that forwards clicks to the activity's onClick.
 * unbind clears the fields and the listener and may run only once.
 */
package com.renvato.social.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BestVideoActivity_ViewBinding implements Unbinder {
  private BestVideoActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public BestVideoActivity_ViewBinding(BestVideoActivity target) {
    // Searches the whole window, so the activity's setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestVideoActivity_ViewBinding(final BestVideoActivity target, View source) {
    this.target = target;

    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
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
    BestVideoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
