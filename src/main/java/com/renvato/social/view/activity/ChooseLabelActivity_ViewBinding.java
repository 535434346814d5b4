/*
 * Ties ChooseLabelActivity's fields to its layout views: fifteen label radio buttons, a back
 * button, a title and a settings text. Every one of them except the title gets a debounced click
 * listener that calls the activity's onClick(View). The constructor finds each view by id with
 * ButterKnife's Utils, which throws if the id is missing or the type differs. It also keeps a
 * private reference to each clickable view. unbind nulls the activity's fields, removes the
 * listeners through those references, and throws if called again.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  /**
   * Live from construction until unbind. Its null state marks the bindings as cleared.
   */
  private ChooseLabelActivity target;

  /**
   * The seventeen private view fields here pair one to one with the clickable views. They are kept
   * only so unbind can call setOnClickListener(null) on them.
   */
  private View viewNineHou;

  private View viewBollGood;

  private View viewBollBad;

  private View viewEightHou;

  private View viewLikeBoll;

  private View viewGuanlan;

  private View viewZeroHou;

  private View viewXiangshang;

  private View viewKuli;

  private View viewItPerson;

  private View viewJoden;

  private View viewWeekOne;

  private View viewYongshi;

  private View viewJanmus;

  private View viewJishidui;

  private View viewIbBackHandInclude;

  private View viewTvSettingHandInclude;

  @UiThread
  public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target) {
    // The decor view is the lookup root, so an id found anywhere in the window qualifies.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLabelActivity_ViewBinding(final ChooseLabelActivity target, View source) {
    this.target = target;

    View view;
    // Each label below follows the same three steps: find the view, cast it to RadioButton into
    // the activity's field, and attach the shared listener. An id missing from the layout throws
    // at this point, while the screen is being built, not at the first tap.
    view = Utils.findRequiredView(source, R.id.nine_hou, "field 'mNineHou' and method 'onClick'");
    target.mNineHou = Utils.castView(view, R.id.nine_hou, "field 'mNineHou'", RadioButton.class);
    viewNineHou = view;
    // All fifteen labels call one method, so onClick must branch on the view's id. For example, a
    // tap on kuli passes the kuli RadioButton, and onClick sees R.id.kuli.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounce means a double tap on a label delivers a single onClick call, because
        // clicks are ignored until the listener re-enables on the main thread.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boll_good, "field 'mBollGood' and method 'onClick'");
    target.mBollGood = Utils.castView(view, R.id.boll_good, "field 'mBollGood'", RadioButton.class);
    viewBollGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boll_bad, "field 'mBollBad' and method 'onClick'");
    target.mBollBad = Utils.castView(view, R.id.boll_bad, "field 'mBollBad'", RadioButton.class);
    viewBollBad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_hou, "field 'mEightHou' and method 'onClick'");
    target.mEightHou = Utils.castView(view, R.id.eight_hou, "field 'mEightHou'", RadioButton.class);
    viewEightHou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_boll, "field 'mLikeBoll' and method 'onClick'");
    target.mLikeBoll = Utils.castView(view, R.id.like_boll, "field 'mLikeBoll'", RadioButton.class);
    viewLikeBoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanlan, "field 'mGuanlan' and method 'onClick'");
    target.mGuanlan = Utils.castView(view, R.id.guanlan, "field 'mGuanlan'", RadioButton.class);
    viewGuanlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero_hou, "field 'mZeroHou' and method 'onClick'");
    target.mZeroHou = Utils.castView(view, R.id.zero_hou, "field 'mZeroHou'", RadioButton.class);
    viewZeroHou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of lookups has no effect on behaviour: each view is found independently under
    // source.
    view = Utils.findRequiredView(source, R.id.xiangshang, "field 'mXiangshang' and method 'onClick'");
    target.mXiangshang = Utils.castView(view, R.id.xiangshang, "field 'mXiangshang'", RadioButton.class);
    viewXiangshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuli, "field 'mKuli' and method 'onClick'");
    target.mKuli = Utils.castView(view, R.id.kuli, "field 'mKuli'", RadioButton.class);
    viewKuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_person, "field 'mItPerson' and method 'onClick'");
    target.mItPerson = Utils.castView(view, R.id.it_person, "field 'mItPerson'", RadioButton.class);
    viewItPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast target is RadioButton for every label, so changing a label to another widget type
    // in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.joden, "field 'mJoden' and method 'onClick'");
    target.mJoden = Utils.castView(view, R.id.joden, "field 'mJoden'", RadioButton.class);
    viewJoden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_one, "field 'mWeekOne' and method 'onClick'");
    target.mWeekOne = Utils.castView(view, R.id.week_one, "field 'mWeekOne'", RadioButton.class);
    viewWeekOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yongshi, "field 'mYongshi' and method 'onClick'");
    target.mYongshi = Utils.castView(view, R.id.yongshi, "field 'mYongshi'", RadioButton.class);
    viewYongshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.janmus, "field 'mJanmus' and method 'onClick'");
    target.mJanmus = Utils.castView(view, R.id.janmus, "field 'mJanmus'", RadioButton.class);
    viewJanmus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jishidui, "field 'mJishidui' and method 'onClick'");
    target.mJishidui = Utils.castView(view, R.id.jishidui, "field 'mJishidui'", RadioButton.class);
    viewJishidui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button shares the labels' onClick, which must handle its id as well.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is the only view stored without a listener, so unbind has no private reference for
    // it.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The settings text view is clickable and also routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    viewTvSettingHandInclude = view;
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
    ChooseLabelActivity target = this.target;
    // Prevents a double unbind: the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so even a partial failure leaves the bindings
    // marked cleared.
    this.target = null;

    // All eighteen activity fields are nulled, and code that reads them after unbind sees null.
    target.mNineHou = null;
    target.mBollGood = null;
    target.mBollBad = null;
    target.mEightHou = null;
    target.mLikeBoll = null;
    target.mGuanlan = null;
    target.mZeroHou = null;
    target.mXiangshang = null;
    target.mKuli = null;
    target.mItPerson = null;
    target.mJoden = null;
    target.mWeekOne = null;
    target.mYongshi = null;
    target.mJanmus = null;
    target.mJishidui = null;
    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mTvSettingHandInclude = null;

    // Each listener is removed before its reference is dropped, so no view keeps the activity
    // reachable through its listener.
    viewNineHou.setOnClickListener(null);
    viewNineHou = null;
    viewBollGood.setOnClickListener(null);
    viewBollGood = null;
    viewBollBad.setOnClickListener(null);
    viewBollBad = null;
    viewEightHou.setOnClickListener(null);
    viewEightHou = null;
    viewLikeBoll.setOnClickListener(null);
    viewLikeBoll = null;
    viewGuanlan.setOnClickListener(null);
    viewGuanlan = null;
    viewZeroHou.setOnClickListener(null);
    viewZeroHou = null;
    viewXiangshang.setOnClickListener(null);
    viewXiangshang = null;
    viewKuli.setOnClickListener(null);
    viewKuli = null;
    viewItPerson.setOnClickListener(null);
    viewItPerson = null;
    viewJoden.setOnClickListener(null);
    viewJoden = null;
    viewWeekOne.setOnClickListener(null);
    viewWeekOne = null;
    viewYongshi.setOnClickListener(null);
    viewYongshi = null;
    viewJanmus.setOnClickListener(null);
    viewJanmus = null;
    viewJishidui.setOnClickListener(null);
    viewJishidui = null;
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewTvSettingHandInclude.setOnClickListener(null);
    // After this step the binder holds no views and no activity.
    viewTvSettingHandInclude = null;
  }
}
