/*
 * Wires PresentScheduleFragment to its layout. The constructor looks up six views by id in the
 * inflated root and stores them in the fragment's package-visible fields, and unbind later sets
 * those same fields back to null. The fragment receives this object from ButterKnife.bind and
 * keeps it in its unbinder field.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PresentScheduleFragment_ViewBinding implements Unbinder {
  private PresentScheduleFragment target;

  @UiThread
  public PresentScheduleFragment_ViewBinding(PresentScheduleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is only used in that error message.
    target.mPresentScheduleRv = Utils.findRequiredViewAsType(source, R.id.present_schedule_rv, "field 'mPresentScheduleRv'", RecyclerView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mPresentScheduleSrl = Utils.findRequiredViewAsType(source, R.id.present_schedule_srl, "field 'mPresentScheduleSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentScheduleFragment target = this.target;
    // Clearing target on the first call makes unbind usable once: any later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentScheduleRv = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mPresentScheduleSrl = null;
  }
}
