/*
 * Wires PersonSceneFragment's bound fields to views found in an inflated layout and routes clicks
 * on the field-selector header to the fragment's onClick. The constructor resolves each id through
 * Utils, which fails on a missing or wrongly typed view. It keeps the clickable view so that
 * unbind can detach the listener. unbind clears all eleven fields and that listener, and a second
 * call throws.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PersonSceneFragment_ViewBinding implements Unbinder {
  private PersonSceneFragment target;

  /**
   * Holds the header view that has the click listener, so unbind can remove the listener after the
   * target field is nulled.
   */
  private View view2131758083;

  @UiThread
  public PersonSceneFragment_ViewBinding(final PersonSceneFragment target, View source) {
    this.target = target;

    target.mVsDataRv = Utils.findRequiredViewAsType(source, R.id.vs_data_rv, "field 'mVsDataRv'", RecyclerView.class);
    target.mVsLun = Utils.findRequiredViewAsType(source, R.id.vs_lun, "field 'mVsLun'", TextView.class);
    View view;
    // Found as a plain View first because the same view serves both the mVsLunRl field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.vs_lun_rl, "field 'mVsLunRl' and method 'onClick'");
    target.mVsLunRl = Utils.castView(view, R.id.vs_lun_rl, "field 'mVsLunRl'", RelativeLayout.class);
    view2131758083 = view;
    // A DebouncingOnClickListener passes taps through to the fragment's onClick; it can drop a tap
    // that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVsMyHand = Utils.findRequiredViewAsType(source, R.id.vs_my_hand, "field 'mVsMyHand'", ImageView.class);
    target.mVsMyName = Utils.findRequiredViewAsType(source, R.id.vs_my_name, "field 'mVsMyName'", TextView.class);
    target.mVsMyDefen = Utils.findRequiredViewAsType(source, R.id.vs_my_defen, "field 'mVsMyDefen'", TextView.class);
    target.mVsMyLanban = Utils.findRequiredViewAsType(source, R.id.vs_my_lanban, "field 'mVsMyLanban'", TextView.class);
    target.mVsMyZhugong = Utils.findRequiredViewAsType(source, R.id.vs_my_zhugong, "field 'mVsMyZhugong'", TextView.class);
    target.mMyNumber = Utils.findRequiredViewAsType(source, R.id.my_number, "field 'mMyNumber'", TextView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mDataRl = Utils.findRequiredViewAsType(source, R.id.data_rl, "field 'mDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSceneFragment target = this.target;
    // Nulling target marks the binding as cleared, so a repeated unbind fails here rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsDataRv = null;
    target.mVsLun = null;
    target.mVsLunRl = null;
    target.mVsMyHand = null;
    target.mVsMyName = null;
    target.mVsMyDefen = null;
    target.mVsMyLanban = null;
    target.mVsMyZhugong = null;
    target.mMyNumber = null;
    target.mNullData = null;
    target.mDataRl = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131758083.setOnClickListener(null);
    view2131758083 = null;
  }
}
