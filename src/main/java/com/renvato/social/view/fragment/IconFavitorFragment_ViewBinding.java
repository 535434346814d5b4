/*
 * Looks up the six views that IconFavitorFragment marks with BindView and assigns them to its
 * fields, then clears them on unbind. The ButterKnife.bind call in the fragment's onCreateView
 * returns an instance of this class as the Unbinder.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class IconFavitorFragment_ViewBinding implements Unbinder {
  private IconFavitorFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * naming the field in the message, so the inflated layout must hold all six ids.
   */
  @UiThread
  public IconFavitorFragment_ViewBinding(IconFavitorFragment target, View source) {
    this.target = target;

    target.mIconRv = Utils.findRequiredViewAsType(source, R.id.icon_rv, "field 'mIconRv'", RecyclerView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mIncludHand = Utils.findRequiredViewAsType(source, R.id.includ_hand, "field 'mIncludHand'", FrameLayout.class);
  }

  /**
   * A one-shot release: the target reference is dropped first, so a second call finds null and
   * throws IllegalStateException instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconFavitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconRv = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
  }
}
