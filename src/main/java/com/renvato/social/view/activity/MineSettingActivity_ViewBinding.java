/*
 * Binds twenty-two views of MineSettingActivity's layout into the activity's fields and sends
 * clicks on fourteen of them to its single onClick method; unbind reverses both. The two-argument
 * constructor looks each id up under the source view, checks its type, assigns it to the target
 * and, for the clickable ones, keeps the view in a field of this class. Every listener calls the
 * same onClick with the clicked view, so the activity must tell the rows apart by that view.
 * unbind may run once, after binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  private MineSettingActivity target;

  /**
   * Each of the fourteen view fields holds one clickable view only so unbind can take its listener
   * off; display-only views have no field here.
   */
  private View viewIbBackHandInclude;

  private View viewMineMessageIcon;

  private View viewMineMessageLl;

  private View viewMineMessageName;

  private View viewMineEditorOnly;

  private View viewMineEditor;

  private View viewMineSettingHeight;

  private View viewMineSettingWeight;

  private View viewMineSettingAddress;

  private View viewMineAmendMima;

  private View viewMineClear;

  private View viewMineOpinion;

  private View viewMineWe;

  private View viewMineDrop;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // With only the activity given, the search root is its window's decor view, so the layout must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description naming the field and onClick, and a view of
    // another class throws in castView, so layout changes surface at bind time rather than as a
    // later null.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // The debouncing listener passes on one click and ignores repeats until it re-enables itself
    // on the next main-thread pass, so a quick double tap on a row opens its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // These header views are bound for display only and get no listener.
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    // mTvSearchHandInclude is cast to ImageButton, not TextView; if the layout declares a
    // different class under this id, binding throws here.
    target.mTvSearchHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.mine_message_icon, "field 'mMineMessageIcon' and method 'onClick'");
    target.mMineMessageIcon = Utils.castView(view, R.id.mine_message_icon, "field 'mMineMessageIcon'", ImageView.class);
    viewMineMessageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message_ll, "field 'mMineMessageLl' and method 'onClick'");
    target.mMineMessageLl = Utils.castView(view, R.id.mine_message_ll, "field 'mMineMessageLl'", LinearLayout.class);
    viewMineMessageLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message_name, "field 'mMineMessageName' and method 'onClick'");
    target.mMineMessageName = Utils.castView(view, R.id.mine_message_name, "field 'mMineMessageName'", TextView.class);
    viewMineMessageName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_editor_only, "field 'mMineEditorOnly' and method 'onClick'");
    target.mMineEditorOnly = Utils.castView(view, R.id.mine_editor_only, "field 'mMineEditorOnly'", ImageButton.class);
    viewMineEditorOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_editor, "field 'mMineEditor' and method 'onClick'");
    target.mMineEditor = Utils.castView(view, R.id.mine_editor, "field 'mMineEditor'", TextView.class);
    viewMineEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_height, "field 'mMineSettingHeight' and method 'onClick'");
    target.mMineSettingHeight = Utils.castView(view, R.id.mine_setting_height, "field 'mMineSettingHeight'", LinearLayout.class);
    viewMineSettingHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMineImpotSetWeizhi and mTvAddress are read-only text fields bound between the clickable
    // rows; the order of lookups has no effect on the result.
    target.mMineImpotSetWeizhi = Utils.findRequiredViewAsType(source, R.id.mine_impot_set_weizhi, "field 'mMineImpotSetWeizhi'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_setting_weight, "field 'mMineSettingWeight' and method 'onClick'");
    target.mMineSettingWeight = Utils.castView(view, R.id.mine_setting_weight, "field 'mMineSettingWeight'", LinearLayout.class);
    viewMineSettingWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineImpotSetWeight = Utils.findRequiredViewAsType(source, R.id.mine_impot_set_weight, "field 'mMineImpotSetWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_setting_address, "field 'mMineSettingAddress' and method 'onClick'");
    target.mMineSettingAddress = Utils.castView(view, R.id.mine_setting_address, "field 'mMineSettingAddress'", LinearLayout.class);
    viewMineSettingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_amend_mima, "field 'mMineAmendMima' and method 'onClick'");
    target.mMineAmendMima = Utils.castView(view, R.id.mine_amend_mima, "field 'mMineAmendMima'", LinearLayout.class);
    viewMineAmendMima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMineClearCache shows text inside the clear row; only the row itself, mMineClear, takes
    // clicks.
    target.mMineClearCache = Utils.findRequiredViewAsType(source, R.id.mine_clear_cache, "field 'mMineClearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_clear, "field 'mMineClear' and method 'onClick'");
    target.mMineClear = Utils.castView(view, R.id.mine_clear, "field 'mMineClear'", LinearLayout.class);
    viewMineClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion, "field 'mMineOpinion' and method 'onClick'");
    target.mMineOpinion = Utils.castView(view, R.id.mine_opinion, "field 'mMineOpinion'", LinearLayout.class);
    viewMineOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_we, "field 'mMineWe' and method 'onClick'");
    target.mMineWe = Utils.castView(view, R.id.mine_we, "field 'mMineWe'", LinearLayout.class);
    viewMineWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_drop, "field 'mMineDrop' and method 'onClick'");
    target.mMineDrop = Utils.castView(view, R.id.mine_drop, "field 'mMineDrop'", Button.class);
    viewMineDrop = view;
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
    MineSettingActivity target = this.target;
    // Unbinding twice throws, which makes a double call visible instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the target is nulled, so the activity holds no views
    // after unbind.
    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mTvSearchHandInclude = null;
    target.mMineMessageIcon = null;
    target.mMineMessageLl = null;
    target.mMineMessageName = null;
    target.mMineEditorOnly = null;
    target.mMineEditor = null;
    target.mMineSettingHeight = null;
    target.mMineImpotSetWeizhi = null;
    target.mTvAddress = null;
    target.mMineSettingWeight = null;
    target.mMineImpotSetWeight = null;
    target.mMineSettingAddress = null;
    target.mMineAmendMima = null;
    target.mMineClearCache = null;
    target.mMineClear = null;
    target.mMineOpinion = null;
    target.mMineWe = null;
    target.mMineDrop = null;

    // Each listener holds the target, so removing it keeps the views from reaching the activity;
    // each field is nulled right after.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewMineMessageIcon.setOnClickListener(null);
    viewMineMessageIcon = null;
    viewMineMessageLl.setOnClickListener(null);
    viewMineMessageLl = null;
    viewMineMessageName.setOnClickListener(null);
    viewMineMessageName = null;
    viewMineEditorOnly.setOnClickListener(null);
    viewMineEditorOnly = null;
    viewMineEditor.setOnClickListener(null);
    viewMineEditor = null;
    viewMineSettingHeight.setOnClickListener(null);
    viewMineSettingHeight = null;
    viewMineSettingWeight.setOnClickListener(null);
    viewMineSettingWeight = null;
    viewMineSettingAddress.setOnClickListener(null);
    viewMineSettingAddress = null;
    viewMineAmendMima.setOnClickListener(null);
    viewMineAmendMima = null;
    viewMineClear.setOnClickListener(null);
    viewMineClear = null;
    viewMineOpinion.setOnClickListener(null);
    viewMineOpinion = null;
    viewMineWe.setOnClickListener(null);
    viewMineWe = null;
    viewMineDrop.setOnClickListener(null);
    viewMineDrop = null;
  }
}
