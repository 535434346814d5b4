/*
 * Binds the seven views of ShareMineActivity's layout into its fields and wires the share and
 * close views to its single onClick. The constructors and unbind follow one fixed pattern. The
 * constructor finds each required view by id and, for the two clickable views, also stores the
 * view and attaches a debouncing listener. unbind nulls the activity fields first, then detaches
 * and drops both stored listeners.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ShareMineActivity_ViewBinding implements Unbinder {
  private ShareMineActivity target;

  private View shareView;

  private View closeView;

  @UiThread
  public ShareMineActivity_ViewBinding(ShareMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMineActivity_ViewBinding(final ShareMineActivity target, View source) {
    this.target = target;

    View view;
    // Share and close both call the same onClick, which tells them apart by view id;
    // findRequiredView fails at bind time if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", Button.class);
    // Stored so unbind can still detach the listener after the activity field is nulled.
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", TextView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'mShareLl'", LinearLayout.class);
    target.mDownApp = Utils.findRequiredViewAsType(source, R.id.down_app, "field 'mDownApp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", TextView.class);
    closeView = view;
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
    ShareMineActivity target = this.target;
    // Guards against a second unbind: after the first call target is null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShare = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mInviteCode = null;
    target.mShareLl = null;
    target.mDownApp = null;
    target.mClose = null;

    // Listeners are removed from the stored views, so the anonymous classes stop holding on to the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
