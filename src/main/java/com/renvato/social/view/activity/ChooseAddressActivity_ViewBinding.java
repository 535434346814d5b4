/*
 * Fills ChooseAddressActivity's view fields from views found by id under a root view and sends
 * clicks on five of them to target.onClick. Each clickable view is also kept in one of the view
 * fields so that unbind can detach its listener. unbind nulls every bound field and throws if the
 * bindings were already cleared. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener; the four fields below do
   * the same for their own clickable views.
   */
  private View view2131755357;

  private View view2131756423;

  private View view2131756425;

  private View view2131755358;

  private View view2131756426;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // The decor view contains the whole content layout, so every id can be found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, stored, and then
    // given its listener.
    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The description string goes into the error that is thrown when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap on back or save reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in a single step, and no reference to
    // them is kept here.
    target.mBuyName = Utils.findRequiredViewAsType(source, R.id.buy_name, "field 'mBuyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buy_content, "field 'mBuyContent' and method 'onClick'");
    target.mBuyContent = Utils.castView(view, R.id.buy_content, "field 'mBuyContent'", ImageView.class);
    view2131756423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBuyPhone = Utils.findRequiredViewAsType(source, R.id.buy_phone, "field 'mBuyPhone'", EditText.class);
    target.mBuyAddress = Utils.findRequiredViewAsType(source, R.id.buy_address, "field 'mBuyAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.swith, "field 'mSwith' and method 'onClick'");
    target.mSwith = Utils.castView(view, R.id.swith, "field 'mSwith'", Switch.class);
    view2131756425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_address, "field 'mDeleteAddress' and method 'onClick'");
    target.mDeleteAddress = Utils.castView(view, R.id.delete_address, "field 'mDeleteAddress'", LinearLayout.class);
    view2131756426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBuyName = null;
    target.mBuyContent = null;
    target.mBuyPhone = null;
    target.mBuyAddress = null;
    target.mSwith = null;
    target.mTvSettingHandInclude = null;
    target.mDeleteAddress = null;

    // Removing the listeners ends the views' references to target through the anonymous click
    // handlers.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756423.setOnClickListener(null);
    view2131756423 = null;
    view2131756425.setOnClickListener(null);
    view2131756425 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131756426.setOnClickListener(null);
    view2131756426 = null;
  }
}
