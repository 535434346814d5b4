/*
 * Connects the park detail activity to its layout: each view is looked up by id and written into
 * the matching field on the activity, and five of those views also get a click listener that
 * forwards to the activity's onClick. The constructor must run after the activity's content view
 * is set. unbind reverses the work, clearing the activity's fields and detaching every listener.
 * After unbind, this object cannot be reused.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineParkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private MineParkDetailActivity target;

  /**
   * Kept, like the four other view fields below, only so unbind can detach the listener; the typed
   * reference for use lives on the activity.
   */
  private View ibBackHandIncludeView;

  private View parkGoHereView;

  private View parkTellView;

  private View addMineZhuchangView;

  private View tvSettingHandIncludeView;

  @UiThread
  public MineParkDetailActivity_ViewBinding(MineParkDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineParkDetailActivity_ViewBinding(final MineParkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted description only feeds that error message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are fetched untyped first, so one View can be cast into the activity field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // A debouncing listener ignores a second tap that arrives before the main thread runs again,
    // so a double tap reaches onClick once; all five clickable views share target.onClick, which
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParkDateliyBg = Utils.findRequiredViewAsType(source, R.id.park_dateliy_bg, "field 'mParkDateliyBg'", ImageView.class);
    target.mParkIndoor = Utils.findRequiredViewAsType(source, R.id.park_indoor, "field 'mParkIndoor'", TextView.class);
    target.mParkShinei = Utils.findRequiredViewAsType(source, R.id.park_shinei, "field 'mParkShinei'", TextView.class);
    target.mParkAddress = Utils.findRequiredViewAsType(source, R.id.park_address, "field 'mParkAddress'", TextView.class);
    target.mParkAddressJuli = Utils.findRequiredViewAsType(source, R.id.park_address_juli, "field 'mParkAddressJuli'", TextView.class);
    // Same three steps as the back button: find, cast into the field, keep the view and attach the
    // shared listener.
    view = Utils.findRequiredView(source, R.id.park_go_here, "field 'mParkGoHere' and method 'onClick'");
    target.mParkGoHere = Utils.castView(view, R.id.park_go_here, "field 'mParkGoHere'", TextView.class);
    parkGoHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParkLabelRv = Utils.findRequiredViewAsType(source, R.id.park_label_rv, "field 'mParkLabelRv'", RecyclerView.class);
    target.mParkPhone = Utils.findRequiredViewAsType(source, R.id.park_phone, "field 'mParkPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.park_tell, "field 'mParkTell' and method 'onClick'");
    target.mParkTell = Utils.castView(view, R.id.park_tell, "field 'mParkTell'", ImageButton.class);
    parkTellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParkRule = Utils.findRequiredViewAsType(source, R.id.park_rule, "field 'mParkRule'", TextView.class);
    target.mParkIntroduce = Utils.findRequiredViewAsType(source, R.id.park_introduce, "field 'mParkIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_mine_zhuchang, "field 'mAddMineZhuchang' and method 'onClick'");
    target.mAddMineZhuchang = Utils.castView(view, R.id.add_mine_zhuchang, "field 'mAddMineZhuchang'", Button.class);
    addMineZhuchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingHandIncludeView = view;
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
    MineParkDetailActivity target = this.target;
    // The first call nulls the target, so any later call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views that belong to a layout no longer
    // in use.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mParkDateliyBg = null;
    target.mParkIndoor = null;
    target.mParkShinei = null;
    target.mParkAddress = null;
    target.mParkAddressJuli = null;
    target.mParkGoHere = null;
    target.mParkLabelRv = null;
    target.mParkPhone = null;
    target.mParkTell = null;
    target.mParkRule = null;
    target.mParkIntroduce = null;
    target.mAddMineZhuchang = null;
    target.mSv = null;
    target.mTvSettingHandInclude = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the activity reachable.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    parkGoHereView.setOnClickListener(null);
    parkGoHereView = null;
    parkTellView.setOnClickListener(null);
    parkTellView = null;
    addMineZhuchangView.setOnClickListener(null);
    addMineZhuchangView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
  }
}
