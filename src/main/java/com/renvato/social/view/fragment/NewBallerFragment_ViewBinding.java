/*
 * Binds the fragment's header, arrow and list views by id, and routes clicks on the two header
 * rows and the dropdown panel to target.onClick. unbind reverses all of it and may run only once.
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

public class NewBallerFragment_ViewBinding implements Unbinder {
  private NewBallerFragment target;

  /**
   * These keep the three clickable views so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view2131757533;
  private View view2131757535;
  private View view2131756072;

  @UiThread
  public NewBallerFragment_ViewBinding(final NewBallerFragment target, View source) {
    this.target = target;

    View view;
    target.mAllSeat = Utils.findRequiredViewAsType(source, R.id.all_seat, "field 'mAllSeat'", TextView.class);
    // One lookup serves both the field and the click listener for this id.
    view = Utils.findRequiredView(source, R.id.seat_rl, "field 'mSeatRl' and method 'onClick'");
    target.mSeatRl = Utils.castView(view, R.id.seat_rl, "field 'mSeatRl'", RelativeLayout.class);
    view2131757533 = view;
    // DebouncingOnClickListener passes the click on through doClick, so onClick receives the
    // tapped view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAllWeizhi = Utils.findRequiredViewAsType(source, R.id.all_weizhi, "field 'mAllWeizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weizhi_rl, "field 'mWeizhiRl' and method 'onClick'");
    target.mWeizhiRl = Utils.castView(view, R.id.weizhi_rl, "field 'mWeizhiRl'", RelativeLayout.class);
    view2131757535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dropdown and result lists are bound as fields only; they get no click listener here.
    target.mChoose1Rv = Utils.findRequiredViewAsType(source, R.id.choose1_rv, "field 'mChoose1Rv'", RecyclerView.class);
    target.mChoose2Rv = Utils.findRequiredViewAsType(source, R.id.choose2_rv, "field 'mChoose2Rv'", RecyclerView.class);
    target.mRecruitRv = Utils.findRequiredViewAsType(source, R.id.recruit_rv, "field 'mRecruitRv'", RecyclerView.class);
    // The panel is bound with a click listener too, which lets onClick close both dropdowns when
    // it is tapped.
    view = Utils.findRequiredView(source, R.id.choose_ll, "field 'mChooseLl' and method 'onClick'");
    target.mChooseLl = Utils.castView(view, R.id.choose_ll, "field 'mChooseLl'", LinearLayout.class);
    view2131756072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeatUp1 = Utils.findRequiredViewAsType(source, R.id.seat_up1, "field 'mSeatUp1'", ImageView.class);
    target.mSeatUp2 = Utils.findRequiredViewAsType(source, R.id.seat_up2, "field 'mSeatUp2'", ImageView.class);
  }

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException. Then every
   * bound field is nulled and the three listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewBallerFragment target = this.target;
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

    view2131757533.setOnClickListener(null);
    view2131757533 = null;
    view2131757535.setOnClickListener(null);
    view2131757535 = null;
    view2131756072.setOnClickListener(null);
    view2131756072 = null;
  }
}
