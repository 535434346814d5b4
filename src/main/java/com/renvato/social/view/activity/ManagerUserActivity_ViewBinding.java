/*
 * Butter Knife view binding for ManagerUserActivity. The constructor looks up each required view
 * by id, casts it, and stores it in the activity's field. It wires the three clickable views to
 * the activity's onClick through debouncing listeners and keeps references to them. unbind clears
 * the fields and detaches those listeners, and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ManagerUserActivity_ViewBinding implements Unbinder {
  private ManagerUserActivity target;

  private View ibBackHandIncludeView;
  private View getMaxView;
  private View getChangeView;

  @UiThread
  public ManagerUserActivity_ViewBinding(ManagerUserActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerUserActivity_ViewBinding(final ManagerUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView throws when the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // The view is kept so unbind can remove its listener later.
    ibBackHandIncludeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_max, "field 'mGetMax' and method 'onClick'");
    target.mGetMax = Utils.castView(view, R.id.get_max, "field 'mGetMax'", Button.class);
    getMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // get_change is forwarded to the same onClick as the other two buttons.
    view = Utils.findRequiredView(source, R.id.get_change, "field 'mGetChange' and method 'onClick'");
    target.mGetChange = Utils.castView(view, R.id.get_change, "field 'mGetChange'", Button.class);
    getChangeView = view;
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
    ManagerUserActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mRv = null;
    target.mGetMax = null;
    target.mGetChange = null;

    // Removing the listeners stops the views from holding on to the activity through the
    // forwarding callbacks.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    getMaxView.setOnClickListener(null);
    getMaxView = null;
    getChangeView.setOnClickListener(null);
    getChangeView = null;
  }
}
