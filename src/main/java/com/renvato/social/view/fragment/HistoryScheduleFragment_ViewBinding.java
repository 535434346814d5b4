/*
 * Connects HistoryScheduleFragment's six view fields to views found by id in the inflated layout,
 * and clears them on unbind. The constructor fills every field in one pass. unbind works only
 * once, because target is nulled before the fields and a second call throws IllegalStateException.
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

public class HistoryScheduleFragment_ViewBinding implements Unbinder {
  private HistoryScheduleFragment target;

  @UiThread
  public HistoryScheduleFragment_ViewBinding(HistoryScheduleFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from source or the view is not
    // of the requested type.
    target.mHistoryScheduleRv = Utils.findRequiredViewAsType(source, R.id.history_schedule_rv, "field 'mHistoryScheduleRv'", RecyclerView.class);
    target.mBaseNetErro = Utils.findRequiredViewAsType(source, R.id.base_net_erro, "field 'mBaseNetErro'", ImageView.class);
    target.mBaseNetLoading = Utils.findRequiredViewAsType(source, R.id.base_net_loading, "field 'mBaseNetLoading'", ImageView.class);
    target.mBaseNetLl = Utils.findRequiredViewAsType(source, R.id.base_net_ll, "field 'mBaseNetLl'", LinearLayout.class);
    target.mBaseDataNull = Utils.findRequiredViewAsType(source, R.id.base_data_null, "field 'mBaseDataNull'", ImageView.class);
    target.mHistoryScheduleSrl = Utils.findRequiredViewAsType(source, R.id.history_schedule_srl, "field 'mHistoryScheduleSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mHistoryScheduleRv = null;
    target.mBaseNetErro = null;
    target.mBaseNetLoading = null;
    target.mBaseNetLl = null;
    target.mBaseDataNull = null;
    target.mHistoryScheduleSrl = null;
  }
}
