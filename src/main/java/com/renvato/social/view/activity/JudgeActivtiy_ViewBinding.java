/*
 * Connects the views of a JudgeActivtiy layout to that activity's fields and sends clicks from
 * fourteen of those views to the activity's single onClick method. The constructor looks up every
 * view by resource id and stores it on the target. For each clickable view, it also keeps its own
 * reference and attaches a debouncing listener. unbind later reverses both steps: it nulls the
 * target's view fields, then detaches and drops every listener it attached. The target field ties
 * the two steps together, and it allows unbind to run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements Unbinder so its owner can release every view reference and click listener through a
 * single unbind call.
 */
public class JudgeActivtiy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are already
   * released, and unbind checks for that.
   */
  private JudgeActivtiy target;

  /**
   * This field and the thirteen like it hold the raw clickable views, so unbind can remove their
   * listeners without searching the view tree again.
   */
  private View ibBackHandIncludeView;

  private View judgeHandView;

  private View oneContentView;

  private View twoContentView;

  private View threeContentView;

  private View fourContentView;

  private View workerOneView;

  private View workerTwoView;

  private View workerThreeView;

  private View workerFourView;

  private View commitView;

  private View judgeRaBarView;

  private View workerRaBarView;

  private View commitLlView;

  /**
   * Uses the activity's window decor view as the root, so every id below must exist somewhere in
   * the activity's content.
   */
  @UiThread
  public JudgeActivtiy_ViewBinding(JudgeActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, in a fixed order. The first required id that is missing, or that
   * has the wrong widget type, throws and leaves the rest unbound.
   */
  @UiThread
  public JudgeActivtiy_ViewBinding(final JudgeActivtiy target, View source) {
    this.target = target;

    View view;
    // Binds a display-only view: it is looked up and cast in one call, with no listener and no
    // saved reference. The quoted text only appears in the error message if the lookup fails.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are looked up and cast in separate steps. The uncast View is kept in the
    // private field and gets the listener, while the typed cast goes to the activity field.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores a rapid repeat click before calling the target, so onClick
    // must tell views apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judge_hand, "field 'mJudgeHand' and method 'onClick'");
    target.mJudgeHand = Utils.castView(view, R.id.judge_hand, "field 'mJudgeHand'", ImageView.class);
    judgeHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views are bound for display only, and unbind just nulls them.
    target.mJudgeName = Utils.findRequiredViewAsType(source, R.id.judge_name, "field 'mJudgeName'", TextView.class);
    target.mJudgeContent = Utils.findRequiredViewAsType(source, R.id.judge_content, "field 'mJudgeContent'", TextView.class);
    target.mJudgePingContent = Utils.findRequiredViewAsType(source, R.id.judge_ping_content, "field 'mJudgePingContent'", TextView.class);
    // Each of the four CheckBoxes in this group gets its click listener in the same way.
    view = Utils.findRequiredView(source, R.id.one_content, "field 'mOneContent' and method 'onClick'");
    target.mOneContent = Utils.castView(view, R.id.one_content, "field 'mOneContent'", CheckBox.class);
    oneContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_content, "field 'mTwoContent' and method 'onClick'");
    target.mTwoContent = Utils.castView(view, R.id.two_content, "field 'mTwoContent'", CheckBox.class);
    twoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_content, "field 'mThreeContent' and method 'onClick'");
    target.mThreeContent = Utils.castView(view, R.id.three_content, "field 'mThreeContent'", CheckBox.class);
    threeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_content, "field 'mFourContent' and method 'onClick'");
    target.mFourContent = Utils.castView(view, R.id.four_content, "field 'mFourContent'", CheckBox.class);
    fourContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two EditTexts and the worker summary views here are plain bindings with no click
    // handling.
    target.mJudgePinglunContent = Utils.findRequiredViewAsType(source, R.id.judge_pinglun_content, "field 'mJudgePinglunContent'", EditText.class);
    target.mContentNumber = Utils.findRequiredViewAsType(source, R.id.content_number, "field 'mContentNumber'", TextView.class);
    target.mWorkerHand = Utils.findRequiredViewAsType(source, R.id.worker_hand, "field 'mWorkerHand'", ImageView.class);
    target.mWorkerName = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'mWorkerName'", TextView.class);
    target.mWorkerContent = Utils.findRequiredViewAsType(source, R.id.worker_content, "field 'mWorkerContent'", TextView.class);
    target.mWorkerPingji = Utils.findRequiredViewAsType(source, R.id.worker_pingji, "field 'mWorkerPingji'", TextView.class);
    // The second group of four CheckBoxes follows the same find, cast, store and listen pattern as
    // the first group.
    view = Utils.findRequiredView(source, R.id.worker_one, "field 'mWorkerOne' and method 'onClick'");
    target.mWorkerOne = Utils.castView(view, R.id.worker_one, "field 'mWorkerOne'", CheckBox.class);
    workerOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_two, "field 'mWorkerTwo' and method 'onClick'");
    target.mWorkerTwo = Utils.castView(view, R.id.worker_two, "field 'mWorkerTwo'", CheckBox.class);
    workerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_three, "field 'mWorkerThree' and method 'onClick'");
    target.mWorkerThree = Utils.castView(view, R.id.worker_three, "field 'mWorkerThree'", CheckBox.class);
    workerThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_four, "field 'mWorkerFour' and method 'onClick'");
    target.mWorkerFour = Utils.castView(view, R.id.worker_four, "field 'mWorkerFour'", CheckBox.class);
    workerFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWorkerContentJ = Utils.findRequiredViewAsType(source, R.id.worker_content_j, "field 'mWorkerContentJ'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both MaterialRatingBars are wired to onClick as well, so clicks on them reach the same
    // handler as the buttons.
    view = Utils.findRequiredView(source, R.id.judge_raBar, "field 'mJudgeRaBar' and method 'onClick'");
    target.mJudgeRaBar = Utils.castView(view, R.id.judge_raBar, "field 'mJudgeRaBar'", MaterialRatingBar.class);
    judgeRaBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_raBar, "field 'mWorkerRaBar' and method 'onClick'");
    target.mWorkerRaBar = Utils.castView(view, R.id.worker_raBar, "field 'mWorkerRaBar'", MaterialRatingBar.class);
    workerRaBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mComitNumber = Utils.findRequiredViewAsType(source, R.id.comit_number, "field 'mComitNumber'", TextView.class);
    // This RelativeLayout is the last clickable view. If its id is missing, all earlier bindings
    // stay in place because nothing is rolled back.
    view = Utils.findRequiredView(source, R.id.commit_ll, "field 'mCommitLl' and method 'onClick'");
    target.mCommitLl = Utils.castView(view, R.id.commit_ll, "field 'mCommitLl'", RelativeLayout.class);
    commitLlView = view;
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
    JudgeActivtiy target = this.target;
    // A second call throws instead of doing nothing, because the target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call made while this one is running hits the guard
    // above.
    this.target = null;

    // Clears all twenty-six view fields on the activity so it keeps no references to its views
    // after unbinding.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mJudgeHand = null;
    target.mJudgeName = null;
    target.mJudgeContent = null;
    target.mJudgePingContent = null;
    target.mOneContent = null;
    target.mTwoContent = null;
    target.mThreeContent = null;
    target.mFourContent = null;
    target.mJudgePinglunContent = null;
    target.mContentNumber = null;
    target.mWorkerHand = null;
    target.mWorkerName = null;
    target.mWorkerContent = null;
    target.mWorkerPingji = null;
    target.mWorkerOne = null;
    target.mWorkerTwo = null;
    target.mWorkerThree = null;
    target.mWorkerFour = null;
    target.mWorkerContentJ = null;
    target.mCommit = null;
    target.mJudgeRaBar = null;
    target.mWorkerRaBar = null;
    target.mComitNumber = null;
    target.mCommitLl = null;

    // Detaches each listener and drops the view. The listeners capture the activity, so a view
    // that outlives the unbind would otherwise keep the activity reachable.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    judgeHandView.setOnClickListener(null);
    judgeHandView = null;
    oneContentView.setOnClickListener(null);
    oneContentView = null;
    twoContentView.setOnClickListener(null);
    twoContentView = null;
    threeContentView.setOnClickListener(null);
    threeContentView = null;
    fourContentView.setOnClickListener(null);
    fourContentView = null;
    workerOneView.setOnClickListener(null);
    workerOneView = null;
    workerTwoView.setOnClickListener(null);
    workerTwoView = null;
    workerThreeView.setOnClickListener(null);
    workerThreeView = null;
    workerFourView.setOnClickListener(null);
    workerFourView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    judgeRaBarView.setOnClickListener(null);
    judgeRaBarView = null;
    workerRaBarView.setOnClickListener(null);
    workerRaBarView = null;
    commitLlView.setOnClickListener(null);
    commitLlView = null;
  }
}
