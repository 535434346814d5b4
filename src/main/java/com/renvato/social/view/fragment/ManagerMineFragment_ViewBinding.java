/*
 * Connects ManagerMineFragment's four @BindView fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in source and casts it to the field's type;
 * Utils.findRequiredViewAsType throws when the id is absent or the view has another type, naming
 * the field in its message.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ManagerMineFragment_ViewBinding implements Unbinder {
  private ManagerMineFragment target;

  @UiThread
  public ManagerMineFragment_ViewBinding(ManagerMineFragment target, View source) {
    this.target = target;

    target.mManagerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'mManagerRv'", RecyclerView.class);
    target.mManagerSrl = Utils.findRequiredViewAsType(source, R.id.manager_srl, "field 'mManagerSrl'", SwipeRefreshLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mDingweiTv = Utils.findRequiredViewAsType(source, R.id.dingwei_tv, "field 'mDingweiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerMineFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerRv = null;
    target.mManagerSrl = null;
    target.mIvStatus = null;
    target.mDingweiTv = null;
  }
}
