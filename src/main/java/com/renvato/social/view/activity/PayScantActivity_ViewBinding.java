/*
 * Binds the views of a screen with a count, two payment choices and a confirm button into a
 * PayScantActivity. The constructor stores each view in the activity's fields. Clickable views are
 * also kept privately, and each gets a listener that calls the activity's onClick. unbind nulls
 * the activity's fields and removes each listener it attached; it can run once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PayScantActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and then refuses to run again.
   */
  private PayScantActivity target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131755357;

  private View view2131755381;

  private View view2131755382;

  private View view2131755959;

  private View view2131755968;

  private View view2131755961;

  private View view2131755960;

  private View view2131755962;

  @UiThread
  public PayScantActivity_ViewBinding(PayScantActivity target) {
    // Binds against the window's decor view, which holds the bound views only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayScantActivity_ViewBinding(final PayScantActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or of another type, naming the field from the
    // quoted text.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Debounced so a rapid second tap on the same view does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views only show data and get no listener.
    target.mMatchName = Utils.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
    target.mMatchAddress = Utils.findRequiredViewAsType(source, R.id.match_address, "field 'mMatchAddress'", TextView.class);
    target.mPersonNumber = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'mPersonNumber'", TextView.class);
    // The two buttons that follow both call onClick; the activity tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.jiao, "field 'mJiao' and method 'onClick'");
    target.mJiao = Utils.castView(view, R.id.jiao, "field 'mJiao'", Button.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "field 'mJian' and method 'onClick'");
    target.mJian = Utils.castView(view, R.id.jian, "field 'mJian'", Button.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the payment option is a LinearLayout, so a tap anywhere in that row reaches onClick.
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'mWechatPay' and method 'onClick'");
    target.mWechatPay = Utils.castView(view, R.id.wechat_pay, "field 'mWechatPay'", LinearLayout.class);
    view2131755959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text view placed between the clickable views.
    target.mParkMoney = Utils.findRequiredViewAsType(source, R.id.park_money, "field 'mParkMoney'", TextView.class);
    // The confirm text view is clickable and shares the same onClick.
    view = Utils.findRequiredView(source, R.id.comfire, "field 'mComfire' and method 'onClick'");
    target.mComfire = Utils.castView(view, R.id.comfire, "field 'mComfire'", TextView.class);
    view2131755968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second payment row works like the first and also routes to onClick.
    view = Utils.findRequiredView(source, R.id.aliyun_pay, "field 'mAliyunPay' and method 'onClick'");
    target.mAliyunPay = Utils.castView(view, R.id.aliyun_pay, "field 'mAliyunPay'", LinearLayout.class);
    view2131755961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each check box reports taps to onClick as well as toggling itself, so both its row and its
    // box can be tapped.
    view = Utils.findRequiredView(source, R.id.wechat_cb, "field 'mWechatCb' and method 'onClick'");
    target.mWechatCb = Utils.castView(view, R.id.wechat_cb, "field 'mWechatCb'", CheckBox.class);
    view2131755960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_cb, "field 'mAliyunCb' and method 'onClick'");
    target.mAliyunCb = Utils.castView(view, R.id.aliyun_cb, "field 'mAliyunCb'", CheckBox.class);
    view2131755962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are display-only and are bound by type without listeners.
    target.mGzContent1 = Utils.findRequiredViewAsType(source, R.id.gz_content_1, "field 'mGzContent1'", TextView.class);
    target.mGzContent = Utils.findRequiredViewAsType(source, R.id.gz_content, "field 'mGzContent'", TextView.class);
    target.mGzLl = Utils.findRequiredViewAsType(source, R.id.gz_ll, "field 'mGzLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayScantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind throws at the check above.
    this.target = null;

    // Nulling these fields drops the activity's hold on its views; code that reads them afterwards
    // gets null.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMatchName = null;
    target.mMatchAddress = null;
    target.mPersonNumber = null;
    target.mJiao = null;
    target.mJian = null;
    target.mWechatPay = null;
    target.mParkMoney = null;
    target.mComfire = null;
    target.mAliyunPay = null;
    target.mWechatCb = null;
    target.mAliyunCb = null;
    target.mGzContent1 = null;
    target.mGzContent = null;
    target.mGzLl = null;

    // Every listener captures the activity, so each is removed before its view reference is
    // cleared.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755959.setOnClickListener(null);
    view2131755959 = null;
    view2131755968.setOnClickListener(null);
    view2131755968 = null;
    view2131755961.setOnClickListener(null);
    view2131755961 = null;
    view2131755960.setOnClickListener(null);
    view2131755960 = null;
    view2131755962.setOnClickListener(null);
    view2131755962 = null;
  }
}
