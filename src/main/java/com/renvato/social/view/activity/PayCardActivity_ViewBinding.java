/*
 * Binds the pay card screen's views into a PayCardActivity and routes their clicks to it. One
 * constructor looks up each view in a source view tree and stores it in the activity's fields. For
 * the clickable ones it also keeps a private reference and attaches a listener that calls the
 * activity's single onClick. unbind reverses this: it nulls the activity's fields and detaches
 * every listener it attached, and it may run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PayCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared,
   * which unbind checks before doing anything.
   */
  private PayCardActivity target;

  /**
   * Each of these fields keeps one clickable view that got a listener, so unbind can detach that
   * listener even after the activity's own fields are nulled.
   */
  private View view2131755357;

  private View view2131757712;

  private View view2131755959;

  private View view2131757708;

  private View view2131757698;

  private View view2131757703;

  private View view2131757704;

  private View view2131757706;

  private View view2131757709;

  private View view2131757711;

  @UiThread
  public PayCardActivity_ViewBinding(PayCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCardActivity_ViewBinding(final PayCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup with a cast: it throws if the id is absent or the view has the wrong type,
    // and the quoted text names the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are first fetched as plain Views so the same object can be both cast into
    // the activity's field and kept here for the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen calls this same onClick with the view that was
        // tapped, so the activity must tell them apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_pay, "field 'mAlipayPay' and method 'onClick'");
    target.mAlipayPay = Utils.castView(view, R.id.alipay_pay, "field 'mAlipayPay'", TextView.class);
    view2131757712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'mWechatPay' and method 'onClick'");
    target.mWechatPay = Utils.castView(view, R.id.wechat_pay, "field 'mWechatPay'", TextView.class);
    view2131755959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only show data are bound by type directly and get no listener or private
    // reference.
    target.mPayDiscount = Utils.findRequiredViewAsType(source, R.id.pay_discount, "field 'mPayDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'mAlipayRl' and method 'onClick'");
    target.mAlipayRl = Utils.castView(view, R.id.alipay_rl, "field 'mAlipayRl'", RelativeLayout.class);
    view2131757708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text and layout fields are display-only here; nothing in this class reacts to them.
    target.mTeamJuanZhe = Utils.findRequiredViewAsType(source, R.id.team_juan_zhe, "field 'mTeamJuanZhe'", TextView.class);
    target.mTeamJuanHou = Utils.findRequiredViewAsType(source, R.id.team_juan_hou, "field 'mTeamJuanHou'", TextView.class);
    target.mZhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'mZhe'", TextView.class);
    target.mMind = Utils.findRequiredViewAsType(source, R.id.mind, "field 'mMind'", LinearLayout.class);
    target.mMindPerson = Utils.findRequiredViewAsType(source, R.id.mind_person, "field 'mMindPerson'", LinearLayout.class);
    // These radio buttons report taps to onClick as well; their checked state is still kept by the
    // buttons themselves.
    view = Utils.findRequiredView(source, R.id.team_juan, "field 'mTeamJuan' and method 'onClick'");
    target.mTeamJuan = Utils.castView(view, R.id.team_juan, "field 'mTeamJuan'", RadioButton.class);
    view2131757698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juan_person, "field 'mJuanPerson' and method 'onClick'");
    target.mJuanPerson = Utils.castView(view, R.id.juan_person, "field 'mJuanPerson'", RadioButton.class);
    view2131757703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two image buttons that follow both report to onClick and are told apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.number_jian, "field 'mNumberJian' and method 'onClick'");
    target.mNumberJian = Utils.castView(view, R.id.number_jian, "field 'mNumberJian'", ImageButton.class);
    view2131757704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_jia, "field 'mNumberJia' and method 'onClick'");
    target.mNumberJia = Utils.castView(view, R.id.number_jia, "field 'mNumberJia'", ImageButton.class);
    view2131757706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNumberJuan = Utils.findRequiredViewAsType(source, R.id.number_juan, "field 'mNumberJuan'", TextView.class);
    // This text view is clickable as well and goes through the same onClick path.
    view = Utils.findRequiredView(source, R.id.see_rule, "field 'mSeeRule' and method 'onClick'");
    target.mSeeRule = Utils.castView(view, R.id.see_rule, "field 'mSeeRule'", TextView.class);
    view2131757709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable view; its listener is detached at the end of unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.wechat_rl, "field 'mWechatRl' and method 'onClick'");
    target.mWechatRl = Utils.castView(view, R.id.wechat_rl, "field 'mWechatRl'", RelativeLayout.class);
    view2131757711 = view;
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
    PayCardActivity target = this.target;
    // A second unbind on the same binding throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so that a repeated call hits the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding; any code using
    // them afterwards sees null.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAlipayPay = null;
    target.mWechatPay = null;
    target.mPayDiscount = null;
    target.mAlipayRl = null;
    target.mTeamJuanZhe = null;
    target.mTeamJuanHou = null;
    target.mZhe = null;
    target.mMind = null;
    target.mMindPerson = null;
    target.mTeamJuan = null;
    target.mJuanPerson = null;
    target.mNumberJian = null;
    target.mNumberJia = null;
    target.mNumberJuan = null;
    target.mSeeRule = null;
    target.mWechatRl = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // reference is dropped; the order matches the fields declared above.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757712.setOnClickListener(null);
    view2131757712 = null;
    view2131755959.setOnClickListener(null);
    view2131755959 = null;
    view2131757708.setOnClickListener(null);
    view2131757708 = null;
    view2131757698.setOnClickListener(null);
    view2131757698 = null;
    view2131757703.setOnClickListener(null);
    view2131757703 = null;
    view2131757704.setOnClickListener(null);
    view2131757704 = null;
    view2131757706.setOnClickListener(null);
    view2131757706 = null;
    view2131757709.setOnClickListener(null);
    view2131757709 = null;
    view2131757711.setOnClickListener(null);
    view2131757711 = null;
  }
}
