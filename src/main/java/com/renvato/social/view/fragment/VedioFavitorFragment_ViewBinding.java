/*
 * Binds six view fields of VedioFavitorFragment from the view passed to the constructor, finding
 * each by id and casting it to its field type. unbind nulls the same six fields and drops the
 * target. It throws IllegalStateException if the bindings were already cleared.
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

public class VedioFavitorFragment_ViewBinding implements Unbinder {
  private VedioFavitorFragment target;

  @UiThread
  public VedioFavitorFragment_ViewBinding(VedioFavitorFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the id is absent or the view has another type, so
    // the layout must contain all six ids.
    target.mVideoSpecimen = Utils.findRequiredViewAsType(source, R.id.video_specimen, "field 'mVideoSpecimen'", RecyclerView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mIncludHand = Utils.findRequiredViewAsType(source, R.id.includ_hand, "field 'mIncludHand'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioFavitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is caught by the null
    // check above.
    this.target = null;

    target.mVideoSpecimen = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
  }
}
