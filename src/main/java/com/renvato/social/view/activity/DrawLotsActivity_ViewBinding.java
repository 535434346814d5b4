/*
 * Binds the layout views of a DrawLotsActivity into its fields, wires two of them to its onClick,
 * and undoes all of it in unbind. The constructor looks up each required id under a root view,
 * casts it to the field's type and assigns it. The two clickable views are also kept in this
 * object so unbind can detach their listeners. Calls must come in order: construct once on the UI
 * thread, then unbind once, since a second unbind throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class DrawLotsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a repeated unbind can be detected.
   */
  private DrawLotsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view instance it was attached
   * to.
   */
  private View drawLotsCancelView;
  private View handRotView;

  @UiThread
  public DrawLotsActivity_ViewBinding(DrawLotsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawLotsActivity_ViewBinding(final DrawLotsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field and method, if this id is absent instead of leaving a
    // null field; the same holds for every required lookup below.
    view = Utils.findRequiredView(source, R.id.draw_lots_cancel, "field 'mDrawLotsCancel' and method 'onClick'");
    target.mDrawLotsCancel = Utils.castView(view, R.id.draw_lots_cancel, "field 'mDrawLotsCancel'", TextView.class);
    drawLotsCancelView = view;
    // The debouncing listener ignores taps that follow one another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTeamNumber = Utils.findRequiredViewAsType(source, R.id.team_number, "field 'mTeamNumber'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mSuccessResult = Utils.findRequiredViewAsType(source, R.id.success_result, "field 'mSuccessResult'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", ImageView.class);
    target.mFoot = Utils.findRequiredViewAsType(source, R.id.foot, "field 'mFoot'", ImageView.class);
    target.mGetTime = Utils.findRequiredViewAsType(source, R.id.get_time, "field 'mGetTime'", TextView.class);
    target.mGetResult = Utils.findRequiredViewAsType(source, R.id.get_result, "field 'mGetResult'", TextView.class);
    target.mDonghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'mDonghua'", LinearLayout.class);
    target.mTeamXuhao = Utils.findRequiredViewAsType(source, R.id.team_xuhao, "field 'mTeamXuhao'", RelativeLayout.class);
    target.mTishiResult = Utils.findRequiredViewAsType(source, R.id.tishi_result, "field 'mTishiResult'", LinearLayout.class);
    target.mGetTime1 = Utils.findRequiredViewAsType(source, R.id.get_time_1, "field 'mGetTime1'", TextView.class);
    target.mGetResult1 = Utils.findRequiredViewAsType(source, R.id.get_result_1, "field 'mGetResult1'", TextView.class);
    target.mNoTeam = Utils.findRequiredViewAsType(source, R.id.no_team, "field 'mNoTeam'", LinearLayout.class);
    // This is the second clickable view; both listeners forward to the same target.onClick, which
    // tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.hand_rot, "field 'mHandRot' and method 'onClick'");
    target.mHandRot = Utils.castView(view, R.id.hand_rot, "field 'mHandRot'", ImageButton.class);
    handRotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDonghua1 = Utils.findRequiredViewAsType(source, R.id.donghua_1, "field 'mDonghua1'", LinearLayout.class);
    target.mDonghua2 = Utils.findRequiredViewAsType(source, R.id.donghua_2, "field 'mDonghua2'", LinearLayout.class);
    target.mTeamDataRv = Utils.findRequiredViewAsType(source, R.id.team_data, "field 'mTeamDataRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawLotsActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawLotsCancel = null;
    target.mTeamNumber = null;
    target.mResult = null;
    target.mView = null;
    target.mSuccessResult = null;
    target.mHand = null;
    target.mFoot = null;
    target.mGetTime = null;
    target.mGetResult = null;
    target.mDonghua = null;
    target.mTeamXuhao = null;
    target.mTishiResult = null;
    target.mGetTime1 = null;
    target.mGetResult1 = null;
    target.mNoTeam = null;
    target.mHandRot = null;
    target.mDonghua1 = null;
    target.mDonghua2 = null;
    target.mTeamDataRv = null;

    // Listeners are removed after the fields are cleared, so the views stop holding a reference
    // back to the target through the anonymous listeners.
    drawLotsCancelView.setOnClickListener(null);
    drawLotsCancelView = null;
    handRotView.setOnClickListener(null);
    handRotView = null;
  }
}
