/*
 * Binds eight header and layout views of MatchDetaliyActivity into its @BindView fields by
 * resource id, and clears them again in unbind(). It sets no listeners; the activity wires its own
 * clicks after binding. ButterKnife.bind(this) in the activity's onCreate builds this binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchDetaliyActivity_ViewBinding implements Unbinder {
  private MatchDetaliyActivity target;

  @UiThread
  public MatchDetaliyActivity_ViewBinding(MatchDetaliyActivity target) {
    // Searches from the decor view, so each id may sit anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetaliyActivity_ViewBinding(MatchDetaliyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSearchHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetaliyActivity target = this.target;
    // Only one unbind() is allowed per binding; the target is nulled before the fields, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mTvAddress = null;
    target.mTvSearchHandInclude = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoordinatorLayout = null;
  }
}
