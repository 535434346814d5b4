/*
 * Binds the views of MyGameFragment: the constructor looks up seven required views by id and type
 * in the given view and stores them in the fragment's fields. The go_login view also gets a click
 * listener that calls the fragment's onClick. unbind clears the fields, removes that listener and
 * may run once; a second call throws IllegalStateException.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyGameFragment_ViewBinding implements Unbinder {
  private MyGameFragment target;

  private View goLoginView;

  @UiThread
  public MyGameFragment_ViewBinding(final MyGameFragment target, View source) {
    this.target = target;

    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mIncludHand = Utils.findRequiredViewAsType(source, R.id.includ_hand, "field 'mIncludHand'", FrameLayout.class);
    // Found first as a plain View, because it serves both the mGoLogin field and the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.go_login, "field 'mGoLogin' and method 'onClick'");
    target.mGoLogin = Utils.castView(view, R.id.go_login, "field 'mGoLogin'", RelativeLayout.class);
    // Kept so that unbind can remove the listener from the same view.
    goLoginView = view;
    // DebouncingOnClickListener forwards a tap to onClick only when it does not arrive too close
    // after another tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyteamFl = Utils.findRequiredViewAsType(source, R.id.myteam_fl, "field 'mMyteamFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameFragment target = this.target;
    // Clearing target first makes a second unbind fail at this point instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
    target.mGoLogin = null;
    target.mMyteamFl = null;

    // Removing the listener stops a later tap from calling onClick on a fragment whose bound
    // fields are now null.
    goLoginView.setOnClickListener(null);
    goLoginView = null;
  }
}
