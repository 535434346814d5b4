/*
 * Binds GuildDetailyActivity's layout views into the activity's fields and forwards clicks from
 * six of them to its onClick. The constructor resolves every view by id from the given root and
 * casts each to its field's declared type. For the clickable ones it also stores the view in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears the target
 * reference first, then every activity field, then detaches the six listeners. Construction must
 * follow layout inflation, and unbind may run only once per instance.
 */
package com.renvato.social.view.aboutboll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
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
import com.renvato.social.wight.MRingProgressBar;

public class GuildDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is what makes a second unbind throw.
   */
  private GuildDetailyActivity target;

  /**
   * Private copies of the six clickable views, held only so unbind can reach them after the
   * matching activity fields have been nulled; views bound without a click handler get no such
   * copy.
   */
  private View viewIbBackHandInclude;
  private View viewInviteGuildPersen;
  private View viewSeeGuildDetaily;
  private View viewMoneyXufei;
  private View viewApplyGuild;
  private View viewSeeRules;

  @UiThread
  public GuildDetailyActivity_ViewBinding(GuildDetailyActivity target) {
    // Searches from the window's decor view, so setContentView must have been called first;
    // otherwise the first required lookup, the member list, fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildDetailyActivity_ViewBinding(final GuildDetailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the hierarchy and puts the quoted
    // field description in its message, so every view in this constructor must exist in the
    // layout.
    target.mGuildPersonList = Utils.findRequiredViewAsType(source, R.id.guild_person_list, "field 'mGuildPersonList'", RecyclerView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views take two steps: findRequiredView finds the view and castView checks its
    // type; the shared local view is then saved and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // Every listener here forwards to the same target.onClick, so the activity must branch on the
    // clicked view's id; the debouncing base ignores clicks that follow too closely on one
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuildDetailySv = Utils.findRequiredViewAsType(source, R.id.guild_detaily_sv, "field 'mGuildDetailySv'", NestedScrollView.class);
    // Plain display fields like this one get no listener and no private copy; unbind only nulls
    // them.
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_guild_persen, "field 'mInviteGuildPersen' and method 'onClick'");
    target.mInviteGuildPersen = Utils.castView(view, R.id.invite_guild_persen, "field 'mInviteGuildPersen'", CardView.class);
    viewInviteGuildPersen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_guild_detaily, "field 'mSeeGuildDetaily' and method 'onClick'");
    target.mSeeGuildDetaily = Utils.castView(view, R.id.see_guild_detaily, "field 'mSeeGuildDetaily'", LinearLayout.class);
    viewSeeGuildDetaily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_xufei, "field 'mMoneyXufei' and method 'onClick'");
    target.mMoneyXufei = Utils.castView(view, R.id.money_xufei, "field 'mMoneyXufei'", LinearLayout.class);
    viewMoneyXufei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType casts to MRingProgressBar, so the layout element under this id must
    // be that widget or a subclass.
    target.mGuild3 = Utils.findRequiredViewAsType(source, R.id.guild_3, "field 'mGuild3'", MRingProgressBar.class);
    target.mGuildDetailyNumber = Utils.findRequiredViewAsType(source, R.id.guild_detaily_number, "field 'mGuildDetailyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_guild, "field 'mApplyGuild' and method 'onClick'");
    target.mApplyGuild = Utils.castView(view, R.id.apply_guild, "field 'mApplyGuild'", TextView.class);
    viewApplyGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_rules, "field 'mSeeRules' and method 'onClick'");
    target.mSeeRules = Utils.castView(view, R.id.see_rules, "field 'mSeeRules'", ImageView.class);
    viewSeeRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuildDetailyEmblem = Utils.findRequiredViewAsType(source, R.id.guild_detaily_emblem, "field 'mGuildDetailyEmblem'", ImageView.class);
    target.mGuildDetailyName = Utils.findRequiredViewAsType(source, R.id.guild_detaily_name, "field 'mGuildDetailyName'", TextView.class);
    // This field is cast as TextView, so the element under this id may be any TextView subclass,
    // EditText included.
    target.mEdGuildMessage = Utils.findRequiredViewAsType(source, R.id.ed_guild_message, "field 'mEdGuildMessage'", TextView.class);
    target.mGuildDetailyAge = Utils.findRequiredViewAsType(source, R.id.guild_detaily_age, "field 'mGuildDetailyAge'", TextView.class);
    target.mGuildDetailyHeight = Utils.findRequiredViewAsType(source, R.id.guild_detaily_height, "field 'mGuildDetailyHeight'", TextView.class);
    target.mGuildDetailyWeight = Utils.findRequiredViewAsType(source, R.id.guild_detaily_weight, "field 'mGuildDetailyWeight'", TextView.class);
    target.mGuildDetailyTotalNumber = Utils.findRequiredViewAsType(source, R.id.guild_detaily_total_number, "field 'mGuildDetailyTotalNumber'", TextView.class);
    target.mGuildMonethNum = Utils.findRequiredViewAsType(source, R.id.guild_moneth_num, "field 'mGuildMonethNum'", TextView.class);
    target.mGuildZhiNum = Utils.findRequiredViewAsType(source, R.id.guild_zhi_num, "field 'mGuildZhiNum'", TextView.class);
    target.mMatchNum = Utils.findRequiredViewAsType(source, R.id.match_num, "field 'mMatchNum'", TextView.class);
    target.mGuildZhiTotel = Utils.findRequiredViewAsType(source, R.id.guild_zhi_totel, "field 'mGuildZhiTotel'", TextView.class);
    target.mGuildTime = Utils.findRequiredViewAsType(source, R.id.guild_time, "field 'mGuildTime'", TextView.class);
    target.mWageBonus = Utils.findRequiredViewAsType(source, R.id.wage_bonus, "field 'mWageBonus'", TextView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mGuildDetailyLl = Utils.findRequiredViewAsType(source, R.id.guild_detaily_ll, "field 'mGuildDetailyLl'", LinearLayout.class);
    target.mAddGuildSrl = Utils.findRequiredViewAsType(source, R.id.add_guild_srl, "field 'mAddGuildSrl'", SwipeRefreshLayout.class);
    target.mGuildHandName = Utils.findRequiredViewAsType(source, R.id.guild_hand_name, "field 'mGuildHandName'", TextView.class);
    target.mGuildBgMessage = Utils.findRequiredViewAsType(source, R.id.guild_bg_message, "field 'mGuildBgMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildDetailyActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later call fail here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields so the activity no longer holds its views; keep this list in
    // step with the constructor when adding a binding.
    target.mGuildPersonList = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGuildDetailySv = null;
    target.mHand = null;
    target.mInviteGuildPersen = null;
    target.mSeeGuildDetaily = null;
    target.mMoneyXufei = null;
    target.mGuild3 = null;
    target.mGuildDetailyNumber = null;
    target.mApplyGuild = null;
    target.mSeeRules = null;
    target.mGuildDetailyEmblem = null;
    target.mGuildDetailyName = null;
    target.mEdGuildMessage = null;
    target.mGuildDetailyAge = null;
    target.mGuildDetailyHeight = null;
    target.mGuildDetailyWeight = null;
    target.mGuildDetailyTotalNumber = null;
    target.mGuildMonethNum = null;
    target.mGuildZhiNum = null;
    target.mMatchNum = null;
    target.mGuildZhiTotel = null;
    target.mGuildTime = null;
    target.mWageBonus = null;
    target.mNullData = null;
    target.mGuildDetailyLl = null;
    target.mAddGuildSrl = null;
    target.mGuildHandName = null;
    target.mGuildBgMessage = null;

    // Removing each listener releases the anonymous object that captures the activity; each cached
    // view is then cleared.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewInviteGuildPersen.setOnClickListener(null);
    viewInviteGuildPersen = null;
    viewSeeGuildDetaily.setOnClickListener(null);
    viewSeeGuildDetaily = null;
    viewMoneyXufei.setOnClickListener(null);
    viewMoneyXufei = null;
    viewApplyGuild.setOnClickListener(null);
    viewApplyGuild = null;
    viewSeeRules.setOnClickListener(null);
    viewSeeRules = null;
  }
}
