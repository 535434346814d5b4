/*
 * ButterKnife binder for NewRecruitFragment, created when onCreateView calls ButterKnife.bind and
 * returned as the fragment's unbinder. The constructor finds each bound view in the inflated
 * layout and assigns it to the fragment's field. It also attaches debounced click listeners to
 * seat_rl, weizhi_rl and choose_ll, and all three route to the fragment's onClick. unbind reverses
 * this by clearing the fields and detaching those listeners, and it may run only once.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NewRecruitFragment_ViewBinding implements Unbinder {
  private NewRecruitFragment target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  private View mSeatRlView;
  private View mWeizhiRlView;
  private View mChooseLlView;

  @UiThread
  public NewRecruitFragment_ViewBinding(final NewRecruitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type, and the error
    // text names the field.
    target.mAllSeat = Utils.findRequiredViewAsType(source, R.id.all_seat, "field 'mAllSeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seat_rl, "field 'mSeatRl' and method 'onClick'");
    target.mSeatRl = Utils.castView(view, R.id.seat_rl, "field 'mSeatRl'", RelativeLayout.class);
    mSeatRlView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // onClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAllWeizhi = Utils.findRequiredViewAsType(source, R.id.all_weizhi, "field 'mAllWeizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weizhi_rl, "field 'mWeizhiRl' and method 'onClick'");
    target.mWeizhiRl = Utils.castView(view, R.id.weizhi_rl, "field 'mWeizhiRl'", RelativeLayout.class);
    mWeizhiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChoose1Rv = Utils.findRequiredViewAsType(source, R.id.choose1_rv, "field 'mChoose1Rv'", RecyclerView.class);
    target.mChoose2Rv = Utils.findRequiredViewAsType(source, R.id.choose2_rv, "field 'mChoose2Rv'", RecyclerView.class);
    target.mRecruitRv = Utils.findRequiredViewAsType(source, R.id.recruit_rv, "field 'mRecruitRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_ll, "field 'mChooseLl' and method 'onClick'");
    target.mChooseLl = Utils.castView(view, R.id.choose_ll, "field 'mChooseLl'", LinearLayout.class);
    mChooseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeatUp1 = Utils.findRequiredViewAsType(source, R.id.seat_up1, "field 'mSeatUp1'", ImageView.class);
    target.mSeatUp2 = Utils.findRequiredViewAsType(source, R.id.seat_up2, "field 'mSeatUp2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecruitFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSeat = null;
    target.mSeatRl = null;
    target.mAllWeizhi = null;
    target.mWeizhiRl = null;
    target.mChoose1Rv = null;
    target.mChoose2Rv = null;
    target.mRecruitRv = null;
    target.mChooseLl = null;
    target.mSeatUp1 = null;
    target.mSeatUp2 = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    mSeatRlView.setOnClickListener(null);
    mSeatRlView = null;
    mWeizhiRlView.setOnClickListener(null);
    mWeizhiRlView = null;
    mChooseLlView.setOnClickListener(null);
    mChooseLlView = null;
  }
}
