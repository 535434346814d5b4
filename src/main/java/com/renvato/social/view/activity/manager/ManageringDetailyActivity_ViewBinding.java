/*
 * Assigns seven view fields of ManageringDetailyActivity from views found under a root. It routes
 * clicks on the back and tutorial views to the activity's onClick through debouncing listeners.
 * unbind nulls those fields, detaches both listeners, and may run only once. The header views are
 * not handled here, because the activity looks them up itself.
 */
package com.renvato.social.view.activity.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ManageringDetailyActivity_ViewBinding implements Unbinder {
  private ManageringDetailyActivity target;

  /**
   * This field and the next hold the back and tutorial views, so unbind can detach their listeners
   * after the target is released.
   */
  private View view2131755357;

  private View view2131757099;

  @UiThread
  public ManageringDetailyActivity_ViewBinding(ManageringDetailyActivity target) {
    // Searches under the window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageringDetailyActivity_ViewBinding(final ManageringDetailyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field for that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The back view is found once and serves both as the field and as the click target, hence the
    // separate find and cast.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Clicks go through ButterKnife's debouncing listener to onClick, which finishes the activity
    // for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mManageringRv = Utils.findRequiredViewAsType(source, R.id.managering_rv, "field 'mManageringRv'", RecyclerView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.mine_ranking, "field 'mMineRanking'", TextView.class);
    target.mSquadList = Utils.findRequiredViewAsType(source, R.id.squad_list, "field 'mSquadList'", TextView.class);
    // The tutorial view follows the same find, cast and listen steps, and onClick opens
    // ManagerDialogActivity for it.
    view = Utils.findRequiredView(source, R.id.tutorial_hand_include, "field 'mTutorialHandInclude' and method 'onClick'");
    target.mTutorialHandInclude = Utils.castView(view, R.id.tutorial_hand_include, "field 'mTutorialHandInclude'", TextView.class);
    view2131757099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mSrl is bound here, but its refresh listener is set by the activity in initView.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageringDetailyActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mManageringRv = null;
    target.mMineRanking = null;
    target.mSquadList = null;
    target.mTutorialHandInclude = null;
    target.mSrl = null;

    // The listeners are detached through the saved views, because the target's fields were already
    // nulled above.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757099.setOnClickListener(null);
    view2131757099 = null;
  }
}
