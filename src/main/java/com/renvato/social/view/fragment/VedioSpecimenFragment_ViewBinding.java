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

/**
 * Binds VedioSpecimenFragment's six view fields by looking each id up in the source view and
 * casting it to the field's type. unbind nulls them and the target reference. A second call throws
 * IllegalStateException, because the target is already gone.
 */
public class VedioSpecimenFragment_ViewBinding implements Unbinder {
  private VedioSpecimenFragment target;

  @UiThread
  public VedioSpecimenFragment_ViewBinding(VedioSpecimenFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if its id is missing from the inflated layout or the
    // view has an unexpected type.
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
    VedioSpecimenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the null check above reject a repeated unbind.
    this.target = null;

    target.mVideoSpecimen = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mIncludHand = null;
  }
}
