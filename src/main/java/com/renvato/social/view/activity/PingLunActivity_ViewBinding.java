/*
 * Looks up the comment screen's views in a given root view and stores each one in the matching
 * field of a PingLunActivity. It sends clicks on the back button, the setting text, the three
 * radio buttons and the three top rating bars to the activity's single onClick method. The
 * constructor must run after the layout is set, since every lookup is required and fails if the id
 * is absent. unbind reverses the work: it nulls every field it filled and detaches the eight
 * listeners, using the view references kept for that purpose.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

/**
 * An instance acts as the Unbinder for one activity, and it cannot be reused after unbind.
 */
public class PingLunActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value marks the bindings as already
   * cleared.
   */
  private PingLunActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can still remove its listener
   * after the target's fields are nulled.
   */
  private View ibBackHandIncludeView;

  private View tvSettingHandIncludeView;

  private View bestView;

  private View btterView;

  private View persentView;

  private View xxQualityView;

  private View xxServiceView;

  private View xxGeneralView;

  @UiThread
  public PingLunActivity_ViewBinding(PingLunActivity target) {
    // This form searches the whole window, so setContentView must already have been called on the
    // target.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingLunActivity_ViewBinding(final PingLunActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup like this finds and casts the view in one step. If the id is missing or the
    // view has another type, it throws with the quoted field name in the message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls onClick once. The activity tells the click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.best, "field 'mBest' and method 'onClick'");
    target.mBest = Utils.castView(view, R.id.best, "field 'mBest'", RadioButton.class);
    bestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btter, "field 'mBtter' and method 'onClick'");
    target.mBtter = Utils.castView(view, R.id.btter, "field 'mBtter'", RadioButton.class);
    btterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.persent, "field 'mPersent' and method 'onClick'");
    target.mPersent = Utils.castView(view, R.id.persent, "field 'mPersent'", RadioButton.class);
    persentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three top rating bars get the same click routing as the buttons, while the detail rating
    // bars further down are only looked up and not wired.
    view = Utils.findRequiredView(source, R.id.xx_quality, "field 'mXxQuality' and method 'onClick'");
    target.mXxQuality = Utils.castView(view, R.id.xx_quality, "field 'mXxQuality'", RatingBar.class);
    xxQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'mTvQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_service, "field 'mXxService' and method 'onClick'");
    target.mXxService = Utils.castView(view, R.id.xx_service, "field 'mXxService'", RatingBar.class);
    xxServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_general, "field 'mXxGeneral' and method 'onClick'");
    target.mXxGeneral = Utils.castView(view, R.id.xx_general, "field 'mXxGeneral'", RatingBar.class);
    xxGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGeneral = Utils.findRequiredViewAsType(source, R.id.tv_general, "field 'mTvGeneral'", TextView.class);
    // The radio group itself gets no listener, so selection changes reach the activity only
    // through clicks on its three buttons.
    target.mRadiobuttonRg = Utils.findRequiredViewAsType(source, R.id.radiobutton_rg, "field 'mRadiobuttonRg'", RadioGroup.class);
    target.mGoodsIcon = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mGoodsIcon'", ImageView.class);
    target.mPinglunHand = Utils.findRequiredViewAsType(source, R.id.pinglun_hand, "field 'mPinglunHand'", ImageView.class);
    target.mPinglunName = Utils.findRequiredViewAsType(source, R.id.pinglun_name, "field 'mPinglunName'", TextView.class);
    target.mPinglunPay = Utils.findRequiredViewAsType(source, R.id.pinglun_pay, "field 'mPinglunPay'", TextView.class);
    target.mPinglunTime = Utils.findRequiredViewAsType(source, R.id.pinglun_time, "field 'mPinglunTime'", TextView.class);
    target.mXxQualityDetaily = Utils.findRequiredViewAsType(source, R.id.xx_quality_detaily, "field 'mXxQualityDetaily'", RatingBar.class);
    target.mTvQualityDetaily = Utils.findRequiredViewAsType(source, R.id.tv_quality_detaily, "field 'mTvQualityDetaily'", TextView.class);
    target.mXxServiceDetaily = Utils.findRequiredViewAsType(source, R.id.xx_service_detaily, "field 'mXxServiceDetaily'", RatingBar.class);
    target.mTvServiceDetaily = Utils.findRequiredViewAsType(source, R.id.tv_service_detaily, "field 'mTvServiceDetaily'", TextView.class);
    target.mPinglunLl = Utils.findRequiredViewAsType(source, R.id.pinglun_ll, "field 'mPinglunLl'", LinearLayout.class);
    target.mPinglunRl = Utils.findRequiredViewAsType(source, R.id.pinglun_rl, "field 'mPinglunRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below makes any later call fail fast, even if one of those
    // steps throws.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mBest = null;
    target.mBtter = null;
    target.mPersent = null;
    target.mXxQuality = null;
    target.mTvQuality = null;
    target.mXxService = null;
    target.mTvService = null;
    target.mXxGeneral = null;
    target.mTvGeneral = null;
    target.mRadiobuttonRg = null;
    target.mGoodsIcon = null;
    target.mPinglunHand = null;
    target.mPinglunName = null;
    target.mPinglunPay = null;
    target.mPinglunTime = null;
    target.mXxQualityDetaily = null;
    target.mTvQualityDetaily = null;
    target.mXxServiceDetaily = null;
    target.mTvServiceDetaily = null;
    target.mPinglunLl = null;
    target.mPinglunRl = null;

    // Each listener is removed so the view no longer holds the anonymous listener, which
    // references the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
    bestView.setOnClickListener(null);
    bestView = null;
    btterView.setOnClickListener(null);
    btterView = null;
    persentView.setOnClickListener(null);
    persentView = null;
    xxQualityView.setOnClickListener(null);
    xxQualityView = null;
    xxServiceView.setOnClickListener(null);
    xxServiceView = null;
    xxGeneralView.setOnClickListener(null);
    xxGeneralView = null;
  }
}
