/*
 * Binds the views of ReleasedSaleActivity's layout into the activity's fields and wires eight of
 * them to the activity's single onClick method. The constructor looks up every id under a root
 * view, casts it, and stores it in the matching target field. For clickable views it also keeps
 * its own reference in a private field, so unbind can later detach the listener. unbind clears the
 * target fields and those listener references, and must be called at most once per instance.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ReleasedSaleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReleasedSaleActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can call
   * setOnClickListener(null) on exactly those views without looking them up again.
   */
  private View ibBackHandIncludeView;
  private View shoeIvView;
  private View sneakersIvView;
  private View bootCodeIvView;
  private View chooseAddressView;
  private View commitBtView;
  private View ballerAgreeView;
  private View maijiaKonwView;

  @UiThread
  public ReleasedSaleActivity_ViewBinding(ReleasedSaleActivity target) {
    // Searches from the window's decor view, so any id anywhere in the activity's hierarchy is
    // found; the content view must already be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasedSaleActivity_ViewBinding(final ReleasedSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // description only feeds that error message, so every id in this constructor must exist in the
    // bound layout.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Looked up as a plain View first because the same instance is needed twice: once cast for the
    // field and once kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    // Kept here rather than read back from target, because unbind nulls the target fields before
    // it removes the listeners.
    ibBackHandIncludeView = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view below routes to this same target.onClick, so the activity must tell
        // them apart by view id; the anonymous class captures target, which is why unbind removes
        // it.
        target.onClick(p0);
      }
    });
    target.mBrandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'mBrandIcon'", ImageView.class);
    target.mBrandDetailyTab = Utils.findRequiredViewAsType(source, R.id.brand_detaily_tab, "field 'mBrandDetailyTab'", TabLayout.class);
    target.mOfficialPrice = Utils.findRequiredViewAsType(source, R.id.official_price, "field 'mOfficialPrice'", EditText.class);
    // Same pattern as the back button: required lookup, typed cast into the field, saved
    // reference, debounced click forwarding.
    view = Utils.findRequiredView(source, R.id.shoe_iv, "field 'mShoeIv' and method 'onClick'");
    target.mShoeIv = Utils.castView(view, R.id.shoe_iv, "field 'mShoeIv'", ImageView.class);
    shoeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sneakers_iv, "field 'mSneakersIv' and method 'onClick'");
    target.mSneakersIv = Utils.castView(view, R.id.sneakers_iv, "field 'mSneakersIv'", ImageView.class);
    sneakersIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boot_code_iv, "field 'mBootCodeIv' and method 'onClick'");
    target.mBootCodeIv = Utils.castView(view, R.id.boot_code_iv, "field 'mBootCodeIv'", ImageView.class);
    bootCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMinNumber = Utils.findRequiredViewAsType(source, R.id.min_number, "field 'mMinNumber'", TextView.class);
    target.mMaxNumber = Utils.findRequiredViewAsType(source, R.id.max_number, "field 'mMaxNumber'", TextView.class);
    target.mBaoMoney = Utils.findRequiredViewAsType(source, R.id.bao_money, "field 'mBaoMoney'", TextView.class);
    target.mSaleTax = Utils.findRequiredViewAsType(source, R.id.sale_tax, "field 'mSaleTax'", TextView.class);
    target.mSaleTaxNumber = Utils.findRequiredViewAsType(source, R.id.sale_tax_number, "field 'mSaleTaxNumber'", TextView.class);
    target.mSaleSever = Utils.findRequiredViewAsType(source, R.id.sale_sever, "field 'mSaleSever'", TextView.class);
    target.mSaleSeverNumber = Utils.findRequiredViewAsType(source, R.id.sale_sever_number, "field 'mSaleSeverNumber'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mUserAddress'", TextView.class);
    // The cast succeeds only if the layout declares choose_address as a RelativeLayout; a
    // different container type throws here at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.choose_address, "field 'mChooseAddress' and method 'onClick'");
    target.mChooseAddress = Utils.castView(view, R.id.choose_address, "field 'mChooseAddress'", RelativeLayout.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'mCommitBt' and method 'onClick'");
    target.mCommitBt = Utils.castView(view, R.id.commit_bt, "field 'mCommitBt'", Button.class);
    commitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A CheckBox still toggles its own checked state on click; this listener only adds the call to
    // target.onClick alongside that toggle.
    view = Utils.findRequiredView(source, R.id.baller_agree, "field 'mBallerAgree' and method 'onClick'");
    target.mBallerAgree = Utils.castView(view, R.id.baller_agree, "field 'mBallerAgree'", CheckBox.class);
    ballerAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maijia_konw, "field 'mMaijiaKonw' and method 'onClick'");
    target.mMaijiaKonw = Utils.castView(view, R.id.maijia_konw, "field 'mMaijiaKonw'", TextView.class);
    maijiaKonwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound without listeners, so they have no saved reference and are
    // not touched by the listener clean-up in unbind.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mStatues = Utils.findRequiredViewAsType(source, R.id.statues, "field 'mStatues'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mBankSever = Utils.findRequiredViewAsType(source, R.id.bank_sever, "field 'mBankSever'", TextView.class);
    target.mBankSeverNumber = Utils.findRequiredViewAsType(source, R.id.bank_sever_number, "field 'mBankSeverNumber'", TextView.class);
    target.mSeeSeverNumber = Utils.findRequiredViewAsType(source, R.id.see_sever_number, "field 'mSeeSeverNumber'", TextView.class);
    target.mThingSeverNumber = Utils.findRequiredViewAsType(source, R.id.thing_sever_number, "field 'mThingSeverNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before clearing the field, so the nulling below still reaches the
    // activity while this binding already reads as unbound.
    ReleasedSaleActivity target = this.target;
    // Guards against a second call: the first call leaves target null, so repeating unbind throws
    // instead of running the listener clean-up on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity stops referencing its views; code that touches
    // these fields after unbind gets a NullPointerException.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBrandIcon = null;
    target.mBrandDetailyTab = null;
    target.mOfficialPrice = null;
    target.mShoeIv = null;
    target.mSneakersIv = null;
    target.mBootCodeIv = null;
    target.mMinNumber = null;
    target.mMaxNumber = null;
    target.mBaoMoney = null;
    target.mSaleTax = null;
    target.mSaleTaxNumber = null;
    target.mSaleSever = null;
    target.mSaleSeverNumber = null;
    target.mTotalMoney = null;
    target.mUserName = null;
    target.mUserAddress = null;
    target.mChooseAddress = null;
    target.mCommitBt = null;
    target.mBallerAgree = null;
    target.mMaijiaKonw = null;
    target.mNsv = null;
    target.mStatues = null;
    target.mTvAddress = null;
    target.mTvSettingHandInclude = null;
    target.mBankSever = null;
    target.mBankSeverNumber = null;
    target.mSeeSeverNumber = null;
    target.mThingSeverNumber = null;

    // Removing each listener drops the anonymous class, and with it the captured activity, from
    // the view; each saved reference is then nulled too.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    shoeIvView.setOnClickListener(null);
    shoeIvView = null;
    sneakersIvView.setOnClickListener(null);
    sneakersIvView = null;
    bootCodeIvView.setOnClickListener(null);
    bootCodeIvView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    commitBtView.setOnClickListener(null);
    commitBtView = null;
    ballerAgreeView.setOnClickListener(null);
    ballerAgreeView = null;
    maijiaKonwView.setOnClickListener(null);
    maijiaKonwView = null;
  }
}
