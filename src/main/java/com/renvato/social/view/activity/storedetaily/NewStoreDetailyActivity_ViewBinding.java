/*
 * Binds the views of a store detail activity's layout to that activity's fields and sends clicks
 * on seven of them to the activity's single onClick method. The constructor finds each view by id,
 * casts it to the field's type and attaches a debouncing listener where a click is wanted. unbind
 * undoes this by nulling the activity's fields and detaching every listener. It must run once,
 * after the layout is set and before the views are discarded.
 */
package com.renvato.social.view.activity.storedetaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

/**
 * Keeps the target and the clickable views together so that unbind can reverse exactly what the
 * constructor attached.
 */
public class NewStoreDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private NewStoreDetailyActivity target;

  /**
   * Each of the seven view fields keeps one clickable view found in the constructor, so unbind can
   * still reach it after the activity's own fields have been nulled.
   */
  private View view2131755357;

  private View view2131756126;

  private View view2131757514;

  private View view2131757517;

  private View view2131757519;

  private View view2131757521;

  private View view2131757524;

  @UiThread
  public NewStoreDetailyActivity_ViewBinding(NewStoreDetailyActivity target) {
    // Searching from the window's decor view covers the whole content, so the activity must have
    // set its layout before this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStoreDetailyActivity_ViewBinding(final NewStoreDetailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error message, naming both the field and the click method involved.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    // castView throws if the found view is not an ImageButton, so a layout change of widget type
    // fails here at bind time rather than at a later use.
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, which stops a quick double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mNewStoreVp = Utils.findRequiredViewAsType(source, R.id.new_store_vp, "field 'mNewStoreVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.liji_duihuan, "field 'mLijiDuihuan' and method 'onClick'");
    target.mLijiDuihuan = Utils.castView(view, R.id.liji_duihuan, "field 'mLijiDuihuan'", Button.class);
    view2131756126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_collection, "field 'mButtonCollection' and method 'onClick'");
    target.mButtonCollection = Utils.castView(view, R.id.button_collection, "field 'mButtonCollection'", RelativeLayout.class);
    view2131757514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contrct_persen, "field 'mContrctPersen' and method 'onClick'");
    target.mContrctPersen = Utils.castView(view, R.id.contrct_persen, "field 'mContrctPersen'", LinearLayout.class);
    view2131757517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_add, "field 'mCollectionAdd' and method 'onClick'");
    target.mCollectionAdd = Utils.castView(view, R.id.collection_add, "field 'mCollectionAdd'", CheckBox.class);
    view2131757519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStorePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'mStorePay'", LinearLayout.class);
    target.mBrandPay = Utils.findRequiredViewAsType(source, R.id.brand_pay, "field 'mBrandPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.brand_buy, "field 'mBrandBuy' and method 'onClick'");
    target.mBrandBuy = Utils.castView(view, R.id.brand_buy, "field 'mBrandBuy'", RelativeLayout.class);
    view2131757521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_send, "field 'mBrandSend' and method 'onClick'");
    target.mBrandSend = Utils.castView(view, R.id.brand_send, "field 'mBrandSend'", RelativeLayout.class);
    view2131757524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four lookups have the same rule: any missing id or wrong widget type aborts binding
    // with an exception.
    target.mBuyMoney = Utils.findRequiredViewAsType(source, R.id.buy_money, "field 'mBuyMoney'", TextView.class);
    target.mBuyMaxSize = Utils.findRequiredViewAsType(source, R.id.buy_max_size, "field 'mBuyMaxSize'", TextView.class);
    target.mSendMoney = Utils.findRequiredViewAsType(source, R.id.send_money, "field 'mSendMoney'", TextView.class);
    target.mSendMaxSize = Utils.findRequiredViewAsType(source, R.id.send_max_size, "field 'mSendMaxSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreDetailyActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views that belong to a torn-down layout.
    target.mIbBackHandInclude = null;
    target.mToolbarTab = null;
    target.mNewStoreVp = null;
    target.mLijiDuihuan = null;
    target.mTitleTv = null;
    target.mTvCollection = null;
    target.mButtonCollection = null;
    target.mContrctPersen = null;
    target.mCollectionAdd = null;
    target.mStorePay = null;
    target.mBrandPay = null;
    target.mBrandBuy = null;
    target.mBrandSend = null;
    target.mBuyMoney = null;
    target.mBuyMaxSize = null;
    target.mSendMoney = null;
    target.mSendMaxSize = null;

    // The anonymous listeners capture the activity, so each one is removed; otherwise the views
    // would keep the activity reachable.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756126.setOnClickListener(null);
    view2131756126 = null;
    view2131757514.setOnClickListener(null);
    view2131757514 = null;
    view2131757517.setOnClickListener(null);
    view2131757517 = null;
    view2131757519.setOnClickListener(null);
    view2131757519 = null;
    view2131757521.setOnClickListener(null);
    view2131757521 = null;
    view2131757524.setOnClickListener(null);
    view2131757524 = null;
  }
}
