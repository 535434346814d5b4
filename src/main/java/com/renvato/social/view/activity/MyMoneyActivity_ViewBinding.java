/*
 * Binds MyMoneyActivity's thirteen view fields and wires three clickable views to its single
 * onClick: the back button, the pay button and the header setting text. The constructor finds each
 * view by id under source and fails at once if one is missing or has the wrong type. The shared
 * local view is reused for each clickable view, which is why each one is saved into its own field
 * before the next lookup. unbind nulls every field and detaches all three listeners, and it may
 * run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyMoneyActivity_ViewBinding implements Unbinder {
  private MyMoneyActivity target;

  /**
   * Each of these three fields holds a clickable view so unbind can remove the listener set on it.
   */
  private View ibBackView;

  private View payMoneyView;

  private View settingView;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    // Searches ids from the decor view, so any view in the activity's window layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyActivity_ViewBinding(final MyMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // findRequiredView is used instead of a typed lookup because the same view is needed both as a
    // field and as a click source. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackView = view;
    // Every click listener here forwards to the same onClick, so the activity must tell the back,
    // pay and setting views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoneyrv = Utils.findRequiredViewAsType(source, R.id.moneyrv, "field 'mMoneyrv'", RecyclerView.class);
    target.mMoneyHand = Utils.findRequiredViewAsType(source, R.id.money_hand, "field 'mMoneyHand'", ImageView.class);
    target.mMoneyName = Utils.findRequiredViewAsType(source, R.id.money_name, "field 'mMoneyName'", TextView.class);
    target.mMoneyWeizhi = Utils.findRequiredViewAsType(source, R.id.money_weizhi, "field 'mMoneyWeizhi'", TextView.class);
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'mMoneyNumber'", TextView.class);
    target.mMoneynumberrv = Utils.findRequiredViewAsType(source, R.id.moneynumberrv, "field 'mMoneynumberrv'", RecyclerView.class);
    target.mNetLl = Utils.findRequiredViewAsType(source, R.id.net_ll, "field 'mNetLl'", LinearLayout.class);
    target.mNetExp = Utils.findRequiredViewAsType(source, R.id.net_exp, "field 'mNetExp'", ImageView.class);
    target.mLoadIv = Utils.findRequiredViewAsType(source, R.id.load_iv, "field 'mLoadIv'", ImageView.class);
    // The local view is overwritten here, which is safe only because the back button was already
    // stored in ibBackView.
    view = Utils.findRequiredView(source, R.id.pay_money, "field 'mPayMoney' and method 'onClick'");
    target.mPayMoney = Utils.castView(view, R.id.pay_money, "field 'mPayMoney'", Button.class);
    payMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the header's setting text: it is bound as a TextView field, and its clicks
    // go to onClick.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    settingView = view;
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
    MyMoneyActivity target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMoneyrv = null;
    target.mMoneyHand = null;
    target.mMoneyName = null;
    target.mMoneyWeizhi = null;
    target.mMoneyNumber = null;
    target.mMoneynumberrv = null;
    target.mNetLl = null;
    target.mNetExp = null;
    target.mLoadIv = null;
    target.mPayMoney = null;
    target.mTvSettingHandInclude = null;

    // Detaching each listener removes the anonymous classes' references to the activity before the
    // stored views are dropped.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    payMoneyView.setOnClickListener(null);
    payMoneyView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
