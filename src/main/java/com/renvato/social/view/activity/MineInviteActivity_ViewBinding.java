/*
 * Wires MineInviteActivity's layout to its view fields. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target, and it makes the
 * two clickable views forward their clicks to target.onClick. unbind reverses this by nulling
 * every target field and removing both listeners, and it may run only once for each binding. The
 * views must already be inflated when the constructor runs.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineInviteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks a binding that was already released, so a second unbind
   * fails.
   */
  private MineInviteActivity target;

  /**
   * The two clickable views are kept apart from the target so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View ibBackHandIncludeView;
  private View erweimaTijiaoView;

  @UiThread
  public MineInviteActivity_ViewBinding(MineInviteActivity target) {
    // Searches from the window's decor view, so it must be called after the activity's
    // setContentView or the required lookups will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInviteActivity_ViewBinding(final MineInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The description string only feeds the error message when the id is missing or the view has
    // the wrong type; a missing required view throws rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener collapses rapid repeat taps into one onClick call, and it passes on
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTodayInvite = Utils.findRequiredViewAsType(source, R.id.today_invite, "field 'mTodayInvite'", TextView.class);
    target.mTodayNamber = Utils.findRequiredViewAsType(source, R.id.today_namber, "field 'mTodayNamber'", TextView.class);
    target.mSuccessInvite = Utils.findRequiredViewAsType(source, R.id.success_invite, "field 'mSuccessInvite'", TextView.class);
    target.mSuccessNamber = Utils.findRequiredViewAsType(source, R.id.success_namber, "field 'mSuccessNamber'", TextView.class);
    target.mPublishInvite = Utils.findRequiredViewAsType(source, R.id.publish_invite, "field 'mPublishInvite'", TextView.class);
    target.mPublishNamber = Utils.findRequiredViewAsType(source, R.id.publish_namber, "field 'mPublishNamber'", TextView.class);
    target.mProduceCode = Utils.findRequiredViewAsType(source, R.id.produce_code, "field 'mProduceCode'", ImageView.class);
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSearchHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    target.mMineCode = Utils.findRequiredViewAsType(source, R.id.mine_code, "field 'mMineCode'", TextView.class);
    target.mMineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mMineIcon'", ImageView.class);
    target.mMienName = Utils.findRequiredViewAsType(source, R.id.mien_name, "field 'mMienName'", TextView.class);
    target.mMineSeat = Utils.findRequiredViewAsType(source, R.id.mine_seat, "field 'mMineSeat'", TextView.class);
    target.mMatchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'mMatchTime'", TextView.class);
    target.mMatchName = Utils.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
    // Same pattern as the back button: one view both fills a field and routes its clicks to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.erweima_tijiao, "field 'mErweimaTijiao' and method 'onClick'");
    target.mErweimaTijiao = Utils.castView(view, R.id.erweima_tijiao, "field 'mErweimaTijiao'", TextView.class);
    erweimaTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelImg = Utils.findRequiredViewAsType(source, R.id.rel_img, "field 'mRelImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any work, so a repeated call is
    // caught by the null check.
    MineInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTodayInvite = null;
    target.mTodayNamber = null;
    target.mSuccessInvite = null;
    target.mSuccessNamber = null;
    target.mPublishInvite = null;
    target.mPublishNamber = null;
    target.mProduceCode = null;
    target.mIbLocationHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mTvAddress = null;
    target.mTvSearchHandInclude = null;
    target.mMineCode = null;
    target.mMineIcon = null;
    target.mMienName = null;
    target.mMineSeat = null;
    target.mMatchTime = null;
    target.mMatchName = null;
    target.mErweimaTijiao = null;
    target.mRelImg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    erweimaTijiaoView.setOnClickListener(null);
    erweimaTijiaoView = null;
  }
}
