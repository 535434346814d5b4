/*
 * Binds PersonMatchDetailyActivity's list, header, address, divider, empty-data image and sign-up
 * controls from a view tree. Clicks on four of them go to the activity's single onClick: the back
 * button, ptd_see, bao_ming and the bao_ming_ll layout. unbind nulls all twelve fields and removes
 * those four listeners. A second unbind throws.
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

public class PersonMatchDetailyActivity_ViewBinding implements Unbinder {
  private PersonMatchDetailyActivity target;

  /**
   * The four view fields are the click sources. unbind uses them to remove listeners once the
   * activity's own fields are null.
   */
  private View view2131755357;

  private View view2131757890;

  private View view2131757892;

  private View view2131757891;

  @UiThread
  public PersonMatchDetailyActivity_ViewBinding(PersonMatchDetailyActivity target) {
    // The decor view is the search root, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMatchDetailyActivity_ViewBinding(final PersonMatchDetailyActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view type doesn't match, and the
    // message names the field.
    target.mPtdRv = Utils.findRequiredViewAsType(source, R.id.ptd_rv, "field 'mPtdRv'", RecyclerView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    // mPtdSee is both a bound field and a click source, so its cast and its listener share one
    // lookup.
    view = Utils.findRequiredView(source, R.id.ptd_see, "field 'mPtdSee' and method 'onClick'");
    target.mPtdSee = Utils.castView(view, R.id.ptd_see, "field 'mPtdSee'", TextView.class);
    view2131757890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup has no type argument, so mV keeps the plain View type.
    target.mV = Utils.findRequiredView(source, R.id.v, "field 'mV'");
    view = Utils.findRequiredView(source, R.id.bao_ming, "field 'mBaoMing' and method 'onClick'");
    target.mBaoMing = Utils.castView(view, R.id.bao_ming, "field 'mBaoMing'", TextView.class);
    view2131757892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBaoMingTime = Utils.findRequiredViewAsType(source, R.id.bao_ming_time, "field 'mBaoMingTime'", TextView.class);
    // A LinearLayout gets a click listener here too, so taps anywhere in bao_ming_ll reach onClick
    // with that layout's id.
    view = Utils.findRequiredView(source, R.id.bao_ming_ll, "field 'mBaoMingLl' and method 'onClick'");
    target.mBaoMingLl = Utils.castView(view, R.id.bao_ming_ll, "field 'mBaoMingLl'", LinearLayout.class);
    view2131757891 = view;
    // The debouncing wrapper drops rapid repeat taps on the sign-up area before they reach
    // onClick.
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
    PersonMatchDetailyActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtdRv = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvAddress = null;
    target.mHand = null;
    target.mPtdSee = null;
    target.mV = null;
    target.mBaoMing = null;
    target.mBottomLl = null;
    target.mNullData = null;
    target.mBaoMingTime = null;
    target.mBaoMingLl = null;

    // The listeners are removed in the same order they were attached in the constructor. Nulling
    // each view field afterwards leaves this object holding no views.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757890.setOnClickListener(null);
    view2131757890 = null;
    view2131757892.setOnClickListener(null);
    view2131757892 = null;
    view2131757891.setOnClickListener(null);
    view2131757891 = null;
  }
}
