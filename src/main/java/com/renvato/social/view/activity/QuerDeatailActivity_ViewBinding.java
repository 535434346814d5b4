/*
 * Binds the activity's title text, back button, list and status image to its fields, and sends
 * back-button clicks to onClick. unbind clears those fields, removes the listener and throws if
 * called a second time.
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

@SuppressWarnings("ALL")
public class QuerDeatailActivity_ViewBinding implements Unbinder {
  private QuerDeatailActivity target;

  /**
   * Back button view, kept so that unbind can remove its listener.
   */
  private View view2131755357;

  @UiThread
  public QuerDeatailActivity_ViewBinding(QuerDeatailActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuerDeatailActivity_ViewBinding(final QuerDeatailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener passes the clicked view, and onClick uses its id to finish the
        // activity.
        target.onClick(p0);
      }
    });
    target.mDetailRv = Utils.findRequiredViewAsType(source, R.id.juan_detail_rv, "field 'mDetailRv'", RecyclerView.class);
    target.mDetailStutes = Utils.findRequiredViewAsType(source, R.id.juan_detail_stutes, "field 'mDetailStutes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuerDeatailActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mDetailRv = null;
    target.mDetailStutes = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
