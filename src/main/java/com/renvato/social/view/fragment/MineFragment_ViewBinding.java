/*
 * Connects the views of the personal profile screen to MineFragment's fields and routes their
 * clicks to its single onClick method. The constructor walks the inflated source view id by id.
 * Display-only views are found and cast straight into the fragment's fields. Clickable ones are
 * found as plain views, cast into the fragment field where one exists, remembered in a view* field
 * here and given a debounced listener. unbind reverses this once: it nulls the fragment's fields,
 * then detaches and forgets every remembered view; a second call throws.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.renvato.social.wight.AbilityMapView;

/**
 * Implements ButterKnife's Unbinder; whoever holds this object releases the bindings by calling
 * unbind exactly once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private MineFragment target;

  /**
   * Each view* field keeps the clickable view itself, so unbind can detach its listener even if
   * the fragment has since overwritten or cleared its own field for that view.
   */
  private View viewTvSearchHandInclude;

  private View viewMineQuanbaoTv;

  private View viewOnlyDataRl;

  private View viewJuanbaoRl;

  private View viewScanRl;

  private View viewMineEvent;

  private View viewMineTeam;

  private View viewMineSchedule;

  private View viewMineJijin;

  private View viewMineFacitor;

  private View viewMineSettingLoadbf;

  private View viewMineName;

  private View viewMineIntegral;

  private View viewMineAttention;

  private View viewMineFans;

  private View viewMineIntegralJifen;

  private View viewMineAttentionGuanzhu;

  private View viewMineFansFen;

  /**
   * Holds an ImageView, but the field type is plain View because unbind only needs
   * setOnClickListener on it.
   */
  private View viewMineHandIcon;

  private View viewMineIntegralLl;

  private View viewMineAttentionLl;

  private View viewMineFansLl;

  private View viewMineBg;

  private View viewMineUnfoldRequstTv;

  private View viewMineUnfoldRequstRl;

  private View viewMineUnfoldWrite;

  private View viewMineUnfoldWriteTv;

  private View viewMineUnfoldSetting;

  private View viewMineUnfoldSettingTv;

  private View viewMineUnfoldDataTv;

  private View viewMineUnfoldTv;

  /**
   * mine_unfold_requst has a click listener but no fragment field, so this reference is the only
   * way unbind can reach the view to detach it.
   */
  private View viewMineUnfoldRequst;

  /**
   * Likewise for mine_unfold: it is bound for its click only.
   */
  private View viewMineUnfold;

  /**
   * Must run on the main thread, as the annotation states, since it touches views and sets
   * listeners. Lookups run in the order below. If an id is missing from source or a view has
   * another class, the Utils call throws IllegalStateException at that point and earlier fields
   * stay assigned. No binding object then exists to unbind, so the layout must hold every id used
   * here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable lookup; after each block its value lives on in the
    // matching view* field.
    View view;
    // The header views, from hand to tv_title_hand_include, are display-only here: each is found,
    // cast to the stated class and stored, with no listener.
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are fetched as plain Views first because the listener and the saved
    // reference need the View. castView then checks the type for the fragment field, and the
    // quoted text only feeds the exception message.
    view = Utils.findRequiredView(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude' and method 'onClick'");
    // The view at tv_search_hand_include must be an ImageButton, since that is the class castView
    // checks against.
    target.mTvSearchHandInclude = Utils.castView(view, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    viewTvSearchHandInclude = view;
    // DebouncingOnClickListener drops a click that comes in before the re-enable task it posts to
    // the main thread has run; any other click reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to this one method with the clicked view as p0, so
        // onClick has to tell the sources apart, for example by p0.getId().
        target.onClick(p0);
      }
    });
    // Display-only view: found and cast with no listener, so unbind only nulls its field.
    target.mMineSv = Utils.findRequiredViewAsType(source, R.id.mine_sv, "field 'mMineSv'", NestedScrollView.class);
    // mine_victory_tv and mine_total_tv are display-only TextViews.
    target.mMineVictoryTv = Utils.findRequiredViewAsType(source, R.id.mine_victory_tv, "field 'mMineVictoryTv'", TextView.class);
    target.mMineTotalTv = Utils.findRequiredViewAsType(source, R.id.mine_total_tv, "field 'mMineTotalTv'", TextView.class);
    // A clickable TextView; onClick receives it as p0 with the id mine_quanbao_tv.
    view = Utils.findRequiredView(source, R.id.mine_quanbao_tv, "field 'mMineQuanbaoTv' and method 'onClick'");
    target.mMineQuanbaoTv = Utils.castView(view, R.id.mine_quanbao_tv, "field 'mMineQuanbaoTv'", TextView.class);
    viewMineQuanbaoTv = view;
    // Each view gets a new listener instance; the only thing the instances share is the target
    // they call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // only_data_rl must be a LinearLayout, the class castView checks; a different container type
    // at that id throws here.
    view = Utils.findRequiredView(source, R.id.only_data_rl, "field 'mOnlyDataRl' and method 'onClick'");
    target.mOnlyDataRl = Utils.castView(view, R.id.only_data_rl, "field 'mOnlyDataRl'", LinearLayout.class);
    viewOnlyDataRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // juanbao_rl and scan_rl are cast to RelativeLayout, unlike only_data_rl above.
    view = Utils.findRequiredView(source, R.id.juanbao_rl, "field 'mJuanbaoRl' and method 'onClick'");
    target.mJuanbaoRl = Utils.castView(view, R.id.juanbao_rl, "field 'mJuanbaoRl'", RelativeLayout.class);
    viewJuanbaoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_rl, "field 'mScanRl' and method 'onClick'");
    target.mScanRl = Utils.castView(view, R.id.scan_rl, "field 'mScanRl'", RelativeLayout.class);
    viewScanRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mine_event, mine_team, mine_schedule, mine_jijin and mine_facitor are LinearLayout rows,
    // each with its own listener instance that still calls the same onClick.
    view = Utils.findRequiredView(source, R.id.mine_event, "field 'mMineEvent' and method 'onClick'");
    target.mMineEvent = Utils.castView(view, R.id.mine_event, "field 'mMineEvent'", LinearLayout.class);
    viewMineEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_team, "field 'mMineTeam' and method 'onClick'");
    target.mMineTeam = Utils.castView(view, R.id.mine_team, "field 'mMineTeam'", LinearLayout.class);
    viewMineTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMineTeamName sits between two clickable rows but is display-only; moving it changes only
    // which missing id would be reported first.
    target.mMineTeamName = Utils.findRequiredViewAsType(source, R.id.mine_team_name, "field 'mMineTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_schedule, "field 'mMineSchedule' and method 'onClick'");
    target.mMineSchedule = Utils.castView(view, R.id.mine_schedule, "field 'mMineSchedule'", LinearLayout.class);
    viewMineSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jijin, "field 'mMineJijin' and method 'onClick'");
    target.mMineJijin = Utils.castView(view, R.id.mine_jijin, "field 'mMineJijin'", LinearLayout.class);
    viewMineJijin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_facitor, "field 'mMineFacitor' and method 'onClick'");
    target.mMineFacitor = Utils.castView(view, R.id.mine_facitor, "field 'mMineFacitor'", LinearLayout.class);
    viewMineFacitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mine_setting_loadbf is checked against RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mine_setting_loadbf, "field 'mMineSettingLoadbf' and method 'onClick'");
    target.mMineSettingLoadbf = Utils.castView(view, R.id.mine_setting_loadbf, "field 'mMineSettingLoadbf'", RelativeLayout.class);
    viewMineSettingLoadbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name, integral, attention and fans TextViews are clickable, so taps on them reach
    // onClick with these ids.
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'mMineName' and method 'onClick'");
    target.mMineName = Utils.castView(view, R.id.mine_name, "field 'mMineName'", TextView.class);
    viewMineName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_integral, "field 'mMineIntegral' and method 'onClick'");
    target.mMineIntegral = Utils.castView(view, R.id.mine_integral, "field 'mMineIntegral'", TextView.class);
    viewMineIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_attention, "field 'mMineAttention' and method 'onClick'");
    target.mMineAttention = Utils.castView(view, R.id.mine_attention, "field 'mMineAttention'", TextView.class);
    viewMineAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans, "field 'mMineFans' and method 'onClick'");
    target.mMineFans = Utils.castView(view, R.id.mine_fans, "field 'mMineFans'", TextView.class);
    viewMineFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ability and record TextViews from mine_assist to mine_victory_bi_tv are display-only and
    // get no listener.
    target.mMineAssist = Utils.findRequiredViewAsType(source, R.id.mine_assist, "field 'mMineAssist'", TextView.class);
    target.mMineAttack = Utils.findRequiredViewAsType(source, R.id.mine_attack, "field 'mMineAttack'", TextView.class);
    target.mMineBody = Utils.findRequiredViewAsType(source, R.id.mine_body, "field 'mMineBody'", TextView.class);
    target.mMineGuard = Utils.findRequiredViewAsType(source, R.id.mine_guard, "field 'mMineGuard'", TextView.class);
    target.mMineGuardNumber = Utils.findRequiredViewAsType(source, R.id.mine_guard_number, "field 'mMineGuardNumber'", TextView.class);
    target.mMineStamina = Utils.findRequiredViewAsType(source, R.id.mine_stamina, "field 'mMineStamina'", TextView.class);
    target.mMineStaminaNumber = Utils.findRequiredViewAsType(source, R.id.mine_stamina_number, "field 'mMineStaminaNumber'", TextView.class);
    target.mMineSkill = Utils.findRequiredViewAsType(source, R.id.mine_skill, "field 'mMineSkill'", TextView.class);
    target.mMineAssistNumber = Utils.findRequiredViewAsType(source, R.id.mine_assist_number, "field 'mMineAssistNumber'", TextView.class);
    target.mMineAttackNumber = Utils.findRequiredViewAsType(source, R.id.mine_attack_number, "field 'mMineAttackNumber'", TextView.class);
    target.mMineBodyNumber = Utils.findRequiredViewAsType(source, R.id.mine_body_number, "field 'mMineBodyNumber'", TextView.class);
    target.mMineSkillNumber = Utils.findRequiredViewAsType(source, R.id.mine_skill_number, "field 'mMineSkillNumber'", TextView.class);
    target.mMineVictoryPark = Utils.findRequiredViewAsType(source, R.id.mine_victory_park, "field 'mMineVictoryPark'", TextView.class);
    target.mMineTotalPark = Utils.findRequiredViewAsType(source, R.id.mine_total_park, "field 'mMineTotalPark'", TextView.class);
    target.mMineVictoryBi = Utils.findRequiredViewAsType(source, R.id.mine_victory_bi, "field 'mMineVictoryBi'", TextView.class);
    target.mMineVictoryBiTv = Utils.findRequiredViewAsType(source, R.id.mine_victory_bi_tv, "field 'mMineVictoryBiTv'", TextView.class);
    // mine_map_view must be an AbilityMapView, the project's own view class; any other class at
    // that id throws here.
    target.mMineMapView = Utils.findRequiredViewAsType(source, R.id.mine_map_view, "field 'mMineMapView'", AbilityMapView.class);
    // mine_integral_jifen, mine_attention_guanzhu and mine_fans_fen are further clickable
    // TextViews. Their ids differ from mine_integral, mine_attention and mine_fans, so onClick
    // sees them as separate sources.
    view = Utils.findRequiredView(source, R.id.mine_integral_jifen, "field 'mMineIntegralJifen' and method 'onClick'");
    target.mMineIntegralJifen = Utils.castView(view, R.id.mine_integral_jifen, "field 'mMineIntegralJifen'", TextView.class);
    viewMineIntegralJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_attention_guanzhu, "field 'mMineAttentionGuanzhu' and method 'onClick'");
    target.mMineAttentionGuanzhu = Utils.castView(view, R.id.mine_attention_guanzhu, "field 'mMineAttentionGuanzhu'", TextView.class);
    viewMineAttentionGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_fen, "field 'mMineFansFen' and method 'onClick'");
    target.mMineFansFen = Utils.castView(view, R.id.mine_fans_fen, "field 'mMineFansFen'", TextView.class);
    viewMineFansFen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Height, weight and mine_weizhi are display-only.
    target.mMineHeight = Utils.findRequiredViewAsType(source, R.id.mine_height, "field 'mMineHeight'", TextView.class);
    target.mMineWeight = Utils.findRequiredViewAsType(source, R.id.mine_weight, "field 'mMineWeight'", TextView.class);
    target.mMineWeizhi = Utils.findRequiredViewAsType(source, R.id.mine_weizhi, "field 'mMineWeizhi'", TextView.class);
    // mine_hand_icon is an ImageView with its own listener.
    view = Utils.findRequiredView(source, R.id.mine_hand_icon, "field 'mMineHandIcon' and method 'onClick'");
    target.mMineHandIcon = Utils.castView(view, R.id.mine_hand_icon, "field 'mMineHandIcon'", ImageView.class);
    viewMineHandIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinearLayouts mine_integral_ll, mine_attention_ll and mine_fans_ll take clicks too, each
    // under its own id.
    view = Utils.findRequiredView(source, R.id.mine_integral_ll, "field 'mMineIntegralLl' and method 'onClick'");
    target.mMineIntegralLl = Utils.castView(view, R.id.mine_integral_ll, "field 'mMineIntegralLl'", LinearLayout.class);
    viewMineIntegralLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_attention_ll, "field 'mMineAttentionLl' and method 'onClick'");
    target.mMineAttentionLl = Utils.castView(view, R.id.mine_attention_ll, "field 'mMineAttentionLl'", LinearLayout.class);
    viewMineAttentionLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_ll, "field 'mMineFansLl' and method 'onClick'");
    target.mMineFansLl = Utils.castView(view, R.id.mine_fans_ll, "field 'mMineFansLl'", LinearLayout.class);
    viewMineFansLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mine_bg is a clickable ImageView.
    view = Utils.findRequiredView(source, R.id.mine_bg, "field 'mMineBg' and method 'onClick'");
    target.mMineBg = Utils.castView(view, R.id.mine_bg, "field 'mMineBg'", ImageView.class);
    viewMineBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMineBasic is display-only.
    target.mMineBasic = Utils.findRequiredViewAsType(source, R.id.mine_basic, "field 'mMineBasic'", LinearLayout.class);
    // The mine_unfold_* views that follow are all clickable. Their expected classes vary between
    // TextView, RelativeLayout and ImageButton, so each must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.mine_unfold_requst_tv, "field 'mMineUnfoldRequstTv' and method 'onClick'");
    target.mMineUnfoldRequstTv = Utils.castView(view, R.id.mine_unfold_requst_tv, "field 'mMineUnfoldRequstTv'", TextView.class);
    viewMineUnfoldRequstTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_requst_rl, "field 'mMineUnfoldRequstRl' and method 'onClick'");
    target.mMineUnfoldRequstRl = Utils.castView(view, R.id.mine_unfold_requst_rl, "field 'mMineUnfoldRequstRl'", RelativeLayout.class);
    viewMineUnfoldRequstRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_write, "field 'mMineUnfoldWrite' and method 'onClick'");
    // mine_unfold_write must be an ImageButton.
    target.mMineUnfoldWrite = Utils.castView(view, R.id.mine_unfold_write, "field 'mMineUnfoldWrite'", ImageButton.class);
    viewMineUnfoldWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_write_tv, "field 'mMineUnfoldWriteTv' and method 'onClick'");
    // mine_unfold_write_tv is checked against RelativeLayout, not TextView.
    target.mMineUnfoldWriteTv = Utils.castView(view, R.id.mine_unfold_write_tv, "field 'mMineUnfoldWriteTv'", RelativeLayout.class);
    viewMineUnfoldWriteTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_setting, "field 'mMineUnfoldSetting' and method 'onClick'");
    target.mMineUnfoldSetting = Utils.castView(view, R.id.mine_unfold_setting, "field 'mMineUnfoldSetting'", ImageButton.class);
    viewMineUnfoldSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_setting_tv, "field 'mMineUnfoldSettingTv' and method 'onClick'");
    // mine_unfold_setting_tv is likewise checked against RelativeLayout.
    target.mMineUnfoldSettingTv = Utils.castView(view, R.id.mine_unfold_setting_tv, "field 'mMineUnfoldSettingTv'", RelativeLayout.class);
    viewMineUnfoldSettingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_data_tv, "field 'mMineUnfoldDataTv' and method 'onClick'");
    target.mMineUnfoldDataTv = Utils.castView(view, R.id.mine_unfold_data_tv, "field 'mMineUnfoldDataTv'", TextView.class);
    viewMineUnfoldDataTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold_tv, "field 'mMineUnfoldTv' and method 'onClick'");
    target.mMineUnfoldTv = Utils.castView(view, R.id.mine_unfold_tv, "field 'mMineUnfoldTv'", TextView.class);
    viewMineUnfoldTv = view;
    // mine_unfold_tv is the last clickable view that also has a fragment field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRefreshMy is only found and stored; no listener of any kind is attached to it here.
    target.mRefreshMy = Utils.findRequiredViewAsType(source, R.id.refresh_my, "field 'mRefreshMy'", SwipeRefreshLayout.class);
    // The description names only the method because no fragment field takes this view;
    // findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.mine_unfold_requst, "method 'onClick'");
    viewMineUnfoldRequst = view;
    // Uses the same debounced forwarding as every other clickable view in this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_unfold, "method 'onClick'");
    // As with viewMineUnfoldRequst, this is the only reference to the view, kept so unbind can
    // detach it.
    viewMineUnfold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created and may be called only once. Overrides must call
   * it, as the annotation requires, or the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call sees the null target set below and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fragment's fields lets it outlive this view tree without holding the old views.
    // A field the fragment reassigned after binding is nulled all the same.
    target.mHand = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mTvAddress = null;
    target.mTvTitleHandInclude = null;
    target.mTvSearchHandInclude = null;
    // Display-only fields are nulled exactly like clickable ones; the nulling order carries no
    // meaning.
    target.mMineSv = null;
    target.mMineVictoryTv = null;
    target.mMineTotalTv = null;
    target.mMineQuanbaoTv = null;
    target.mOnlyDataRl = null;
    target.mJuanbaoRl = null;
    target.mScanRl = null;
    target.mMineEvent = null;
    target.mMineTeam = null;
    target.mMineTeamName = null;
    target.mMineSchedule = null;
    target.mMineJijin = null;
    target.mMineFacitor = null;
    target.mMineSettingLoadbf = null;
    target.mMineName = null;
    target.mMineIntegral = null;
    target.mMineAttention = null;
    target.mMineFans = null;
    target.mMineAssist = null;
    target.mMineAttack = null;
    target.mMineBody = null;
    target.mMineGuard = null;
    target.mMineGuardNumber = null;
    target.mMineStamina = null;
    target.mMineStaminaNumber = null;
    target.mMineSkill = null;
    target.mMineAssistNumber = null;
    target.mMineAttackNumber = null;
    target.mMineBodyNumber = null;
    target.mMineSkillNumber = null;
    target.mMineVictoryPark = null;
    target.mMineTotalPark = null;
    target.mMineVictoryBi = null;
    target.mMineVictoryBiTv = null;
    // Dropping this reference means the fragment no longer reaches the detached map view through
    // mMineMapView.
    target.mMineMapView = null;
    target.mMineIntegralJifen = null;
    target.mMineAttentionGuanzhu = null;
    target.mMineFansFen = null;
    target.mMineHeight = null;
    target.mMineWeight = null;
    target.mMineWeizhi = null;
    target.mMineHandIcon = null;
    target.mMineIntegralLl = null;
    target.mMineAttentionLl = null;
    target.mMineFansLl = null;
    target.mMineBg = null;
    target.mMineBasic = null;
    target.mMineUnfoldRequstTv = null;
    target.mMineUnfoldRequstRl = null;
    target.mMineUnfoldWrite = null;
    target.mMineUnfoldWriteTv = null;
    target.mMineUnfoldSetting = null;
    target.mMineUnfoldSettingTv = null;
    target.mMineUnfoldDataTv = null;
    target.mMineUnfoldTv = null;
    // mRefreshMy is the last fragment field; after this, only the binding's own view* references
    // remain.
    target.mRefreshMy = null;

    // Each listener is an anonymous class capturing target, so detaching it stops the views from
    // keeping the fragment reachable. None of these view* fields can be null here, since the
    // constructor either set all of them or threw.
    viewTvSearchHandInclude.setOnClickListener(null);
    viewTvSearchHandInclude = null;
    viewMineQuanbaoTv.setOnClickListener(null);
    viewMineQuanbaoTv = null;
    viewOnlyDataRl.setOnClickListener(null);
    viewOnlyDataRl = null;
    viewJuanbaoRl.setOnClickListener(null);
    viewJuanbaoRl = null;
    viewScanRl.setOnClickListener(null);
    viewScanRl = null;
    // The five LinearLayout rows lose their listeners in the order they were bound.
    viewMineEvent.setOnClickListener(null);
    viewMineEvent = null;
    viewMineTeam.setOnClickListener(null);
    viewMineTeam = null;
    viewMineSchedule.setOnClickListener(null);
    viewMineSchedule = null;
    viewMineJijin.setOnClickListener(null);
    viewMineJijin = null;
    viewMineFacitor.setOnClickListener(null);
    viewMineFacitor = null;
    viewMineSettingLoadbf.setOnClickListener(null);
    viewMineSettingLoadbf = null;
    viewMineName.setOnClickListener(null);
    viewMineName = null;
    viewMineIntegral.setOnClickListener(null);
    viewMineIntegral = null;
    viewMineAttention.setOnClickListener(null);
    viewMineAttention = null;
    viewMineFans.setOnClickListener(null);
    viewMineFans = null;
    viewMineIntegralJifen.setOnClickListener(null);
    viewMineIntegralJifen = null;
    viewMineAttentionGuanzhu.setOnClickListener(null);
    viewMineAttentionGuanzhu = null;
    viewMineFansFen.setOnClickListener(null);
    viewMineFansFen = null;
    viewMineHandIcon.setOnClickListener(null);
    viewMineHandIcon = null;
    viewMineIntegralLl.setOnClickListener(null);
    viewMineIntegralLl = null;
    viewMineAttentionLl.setOnClickListener(null);
    viewMineAttentionLl = null;
    viewMineFansLl.setOnClickListener(null);
    viewMineFansLl = null;
    viewMineBg.setOnClickListener(null);
    viewMineBg = null;
    // The mine_unfold_* views are detached in their binding order, with the two click-only views
    // after them.
    viewMineUnfoldRequstTv.setOnClickListener(null);
    viewMineUnfoldRequstTv = null;
    viewMineUnfoldRequstRl.setOnClickListener(null);
    viewMineUnfoldRequstRl = null;
    viewMineUnfoldWrite.setOnClickListener(null);
    viewMineUnfoldWrite = null;
    viewMineUnfoldWriteTv.setOnClickListener(null);
    viewMineUnfoldWriteTv = null;
    viewMineUnfoldSetting.setOnClickListener(null);
    viewMineUnfoldSetting = null;
    viewMineUnfoldSettingTv.setOnClickListener(null);
    viewMineUnfoldSettingTv = null;
    viewMineUnfoldDataTv.setOnClickListener(null);
    viewMineUnfoldDataTv = null;
    viewMineUnfoldTv.setOnClickListener(null);
    viewMineUnfoldTv = null;
    // These fields were the binding's only reference to the two click-only views.
    viewMineUnfoldRequst.setOnClickListener(null);
    viewMineUnfoldRequst = null;
    viewMineUnfold.setOnClickListener(null);
    viewMineUnfold = null;
  }
}
