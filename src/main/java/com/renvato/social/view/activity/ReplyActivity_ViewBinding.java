/*
 * Binds ReplyActivity's title text, back button and web_reply container into the activity's
 * fields, forwarding back-button clicks to its onClick. unbind clears the three fields and
 * detaches that listener; it may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // Saved so unbind can remove the listener after the target field has been nulled.
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target; unbind detaches it so the view no longer refers to the
        // activity.
        target.onClick(p0);
      }
    });
    target.mWebReply = Utils.findRequiredViewAsType(source, R.id.web_reply, "field 'mWebReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    // target is nulled by the first call, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mWebReply = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
