/*
 * Connects InviteCodeActivity's annotated fields and its onClick handler to views found by id, and
 * disconnects them in unbind. The constructor resolves each required view, casts it to the field's
 * type, and attaches click listeners to the back and submit views. Those two views are kept in
 * fields so unbind can detach their listeners later.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View view2131755766;

  private View view2131755458;

  /**
   * Searches from the window's decor view, so it only works after setContentView, which is why
   * onCreate binds after setting the layout.
   */
  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised if this required view
    // is absent.
    view = Utils.findRequiredView(source, R.id.logo_back, "field 'mLogoBack' and method 'onClick'");
    target.mLogoBack = Utils.castView(view, R.id.logo_back, "field 'mLogoBack'", ImageButton.class);
    // Kept only so unbind can remove this listener.
    view2131755766 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap on
    // submit does not send twice; both clicks route to the same onClick, which switches on view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which combines the lookup and the
    // cast.
    target.mBoundInvitentCode = Utils.findRequiredViewAsType(source, R.id.bound_invitent_code, "field 'mBoundInvitentCode'", EditText.class);
    target.mViewText = Utils.findRequiredViewAsType(source, R.id.view_text, "field 'mViewText'", TextView.class);
    target.mInputOk = Utils.findRequiredViewAsType(source, R.id.input_ok, "field 'mInputOk'", ImageView.class);
    target.mInviteParkName = Utils.findRequiredViewAsType(source, R.id.invite_park_name, "field 'mInviteParkName'", TextView.class);
    target.mInviteAward = Utils.findRequiredViewAsType(source, R.id.invite_award, "field 'mInviteAward'", TextView.class);
    target.mInviteEnery = Utils.findRequiredViewAsType(source, R.id.invite_enery, "field 'mInviteEnery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bound_logo, "field 'mBoundLogo' and method 'onClick'");
    target.mBoundLogo = Utils.castView(view, R.id.bound_logo, "field 'mBoundLogo'", Button.class);
    view2131755458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references held by the activity.
    target.mLogoBack = null;
    target.mBoundInvitentCode = null;
    target.mViewText = null;
    target.mInputOk = null;
    target.mInviteParkName = null;
    target.mInviteAward = null;
    target.mInviteEnery = null;
    target.mBoundLogo = null;
    target.mRl = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755458.setOnClickListener(null);
    view2131755458 = null;
  }
}
