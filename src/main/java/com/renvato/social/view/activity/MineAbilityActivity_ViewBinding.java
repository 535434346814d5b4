/*
 * Connects MineAbilityActivity to its header, points label, six seek bars, six value labels and
 * ability chart, all looked up by id in one source view. Only the back button gets a listener
 * here; it debounces taps and forwards them to the activity's onClick, while the activity attaches
 * the seek bars' listeners itself. Unbind nulls all sixteen fields, removes the back button
 * listener and can run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.AbilityMapView;

public class MineAbilityActivity_ViewBinding implements Unbinder {
  private MineAbilityActivity target;

  /**
   * Kept only for unbind, because the back button is the one view whose listener this class
   * installs.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public MineAbilityActivity_ViewBinding(MineAbilityActivity target) {
    // The decor view covers the whole window, so ids in included header layouts are found as well
    // as those in the main content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAbilityActivity_ViewBinding(final MineAbilityActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // One lookup serves both the typed field and the listener, and the description names both so a
    // missing view's error points at each use.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids carry no click handler, so a plain typed lookup is enough; each throws if the view
    // is missing or has a different class.
    target.mAbilityNamber = Utils.findRequiredViewAsType(source, R.id.ability_namber, "field 'mAbilityNamber'", TextView.class);
    target.mSeekbarAttack = Utils.findRequiredViewAsType(source, R.id.seekbar_attack, "field 'mSeekbarAttack'", AppCompatSeekBar.class);
    target.mSeekbarGuard = Utils.findRequiredViewAsType(source, R.id.seekbar_guard, "field 'mSeekbarGuard'", AppCompatSeekBar.class);
    target.mSeekbarStamina = Utils.findRequiredViewAsType(source, R.id.seekbar_stamina, "field 'mSeekbarStamina'", AppCompatSeekBar.class);
    target.mSeekbarSkill = Utils.findRequiredViewAsType(source, R.id.seekbar_skill, "field 'mSeekbarSkill'", AppCompatSeekBar.class);
    target.mSeekbarAssist = Utils.findRequiredViewAsType(source, R.id.seekbar_assist, "field 'mSeekbarAssist'", AppCompatSeekBar.class);
    target.mSeekbarBody = Utils.findRequiredViewAsType(source, R.id.seekbar_body, "field 'mSeekbarBody'", AppCompatSeekBar.class);
    target.mAbilityMapView = Utils.findRequiredViewAsType(source, R.id.ability_map_view, "field 'mAbilityMapView'", AbilityMapView.class);
    target.mAttackNamber = Utils.findRequiredViewAsType(source, R.id.attack_namber, "field 'mAttackNamber'", TextView.class);
    target.mGuardNamber = Utils.findRequiredViewAsType(source, R.id.guard_namber, "field 'mGuardNamber'", TextView.class);
    target.mStaminaNamber = Utils.findRequiredViewAsType(source, R.id.stamina_namber, "field 'mStaminaNamber'", TextView.class);
    target.mSkillNamber = Utils.findRequiredViewAsType(source, R.id.skill_namber, "field 'mSkillNamber'", TextView.class);
    target.mAssistNamber = Utils.findRequiredViewAsType(source, R.id.assist_namber, "field 'mAssistNamber'", TextView.class);
    target.mBodyNamber = Utils.findRequiredViewAsType(source, R.id.body_namber, "field 'mBodyNamber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAbilityActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views, so they are no longer reachable through it.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAbilityNamber = null;
    target.mSeekbarAttack = null;
    target.mSeekbarGuard = null;
    target.mSeekbarStamina = null;
    target.mSeekbarSkill = null;
    target.mSeekbarAssist = null;
    target.mSeekbarBody = null;
    target.mAbilityMapView = null;
    target.mAttackNamber = null;
    target.mGuardNamber = null;
    target.mStaminaNamber = null;
    target.mSkillNamber = null;
    target.mAssistNamber = null;
    target.mBodyNamber = null;

    // Detaches the forwarding listener, which captures the activity, before the last reference to
    // the button is dropped.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
