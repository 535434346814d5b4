/*
 * Wires MonthCardActivity's views into its fields and sends clicks on five of them to the
 * activity's single onClick method. The constructor looks up each view by id under the given root
 * and stores it in the activity's field. It throws, quoting the field description, if a view is
 * missing or has the wrong type. The clickable views are also kept in private fields so unbind can
 * detach their listeners later. unbind may run only once after construction, and a second call
 * throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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
import com.renvato.social.wight.BackEditText;

public class MonthCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private MonthCardActivity target;

  /**
   * Holds the back button so unbind can remove its listener. The view fields below serve the same
   * purpose for the name input, the number input, the pay button and the baoxian_tv text.
   */
  private View view2131755357;

  private View view2131755874;

  private View view2131755875;

  private View view2131755878;

  private View view2131755876;

  @UiThread
  public MonthCardActivity_ViewBinding(MonthCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCardActivity_ViewBinding(final MonthCardActivity target, View source) {
    this.target = target;

    View view;
    // Fields that need no click handling only need a lookup and a type check.
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Views that also take clicks are found first as a plain View and then cast, so the same
    // reference can be stored for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onClick once. Every clickable view shares the activity's onClick,
    // which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMonthMoneyNumber = Utils.findRequiredViewAsType(source, R.id.month_money_number, "field 'mMonthMoneyNumber'", TextView.class);
    target.mMonthCardMoney = Utils.findRequiredViewAsType(source, R.id.month_card_money, "field 'mMonthCardMoney'", TextView.class);
    target.mInsnesyMoney = Utils.findRequiredViewAsType(source, R.id.insnesy_money, "field 'mInsnesyMoney'", TextView.class);
    // Besides taking text, the two BackEditText inputs also deliver clicks to onClick.
    view = Utils.findRequiredView(source, R.id.input_name, "field 'mInputName' and method 'onClick'");
    target.mInputName = Utils.castView(view, R.id.input_name, "field 'mInputName'", BackEditText.class);
    view2131755874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_number, "field 'mInputNumber' and method 'onClick'");
    target.mInputNumber = Utils.castView(view, R.id.input_number, "field 'mInputNumber'", BackEditText.class);
    view2131755875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'mPayBt' and method 'onClick'");
    target.mPayBt = Utils.castView(view, R.id.pay_bt, "field 'mPayBt'", TextView.class);
    view2131755878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNetErro = Utils.findRequiredViewAsType(source, R.id.net_erro, "field 'mNetErro'", ImageView.class);
    target.mMonthCardLl = Utils.findRequiredViewAsType(source, R.id.month_card_ll, "field 'mMonthCardLl'", LinearLayout.class);
    target.mMonthTitle = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'mMonthTitle'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mMonthCardNsv = Utils.findRequiredViewAsType(source, R.id.month_card_nsv, "field 'mMonthCardNsv'", NestedScrollView.class);
    target.mBaoxianCv = Utils.findRequiredViewAsType(source, R.id.baoxian_cv, "field 'mBaoxianCv'", CardView.class);
    target.mUseredTime = Utils.findRequiredViewAsType(source, R.id.usered_time, "field 'mUseredTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baoxian_tv, "field 'mBaoxianTv' and method 'onClick'");
    target.mBaoxianTv = Utils.castView(view, R.id.baoxian_tv, "field 'mBaoxianTv'", TextView.class);
    view2131755876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMonthLl = Utils.findRequiredViewAsType(source, R.id.month_ll, "field 'mMonthLl'", LinearLayout.class);
    target.mChooseInsuranceIm = Utils.findRequiredViewAsType(source, R.id.choose_insurance_im, "field 'mChooseInsuranceIm'", ImageView.class);
    target.mChooseInsuranceLl = Utils.findRequiredViewAsType(source, R.id.choose_insurance_ll, "field 'mChooseInsuranceLl'", LinearLayout.class);
    target.mBaoxianRl = Utils.findRequiredViewAsType(source, R.id.baoxian_rl, "field 'mBaoxianRl'", RelativeLayout.class);
    target.mManagerCardNumber = Utils.findRequiredViewAsType(source, R.id.manager_card_number, "field 'mManagerCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call sees null and
    // throws instead of clearing twice.
    MonthCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be reclaimed even while the activity
    // object is still reachable.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMonthMoneyNumber = null;
    target.mMonthCardMoney = null;
    target.mInsnesyMoney = null;
    target.mInputName = null;
    target.mInputNumber = null;
    target.mPayBt = null;
    target.mNetErro = null;
    target.mMonthCardLl = null;
    target.mMonthTitle = null;
    target.mHand = null;
    target.mMonthCardNsv = null;
    target.mBaoxianCv = null;
    target.mUseredTime = null;
    target.mBaoxianTv = null;
    target.mMonthLl = null;
    target.mChooseInsuranceIm = null;
    target.mChooseInsuranceLl = null;
    target.mBaoxianRl = null;
    target.mManagerCardNumber = null;

    // Listeners are removed too, because each anonymous listener holds the activity and would keep
    // it reachable from the view.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755874.setOnClickListener(null);
    view2131755874 = null;
    view2131755875.setOnClickListener(null);
    view2131755875 = null;
    view2131755878.setOnClickListener(null);
    view2131755878 = null;
    view2131755876.setOnClickListener(null);
    view2131755876 = null;
  }
}
