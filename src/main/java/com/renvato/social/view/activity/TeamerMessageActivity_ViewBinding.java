/*
 * Connects a TeamerMessageActivity to its layout. The constructor looks up fifteen views by id and
 * assigns them to the activity's fields. It also attaches click listeners to the back button and
 * the add/remove button, and both forward the clicked view to the activity's onClick, which tells
 * them apart by id. unbind clears every field and detaches both listeners, and it may run only
 * once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.MyLineChart;

public class TeamerMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private TeamerMessageActivity target;

  /**
   * The two clickable views are kept in their own fields so that unbind can detach their listeners
   * after clearing the target's fields.
   */
  private View ibBackHandIncludeView;

  private View btAddRemoveView;

  @UiThread
  public TeamerMessageActivity_ViewBinding(TeamerMessageActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamerMessageActivity_ViewBinding(final TeamerMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of a different type. A
    // layout that drops or retypes any of these views therefore fails at bind time rather than
    // later.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTeamerName = Utils.findRequiredViewAsType(source, R.id.teamer_name, "field 'mTeamerName'", TextView.class);
    target.mTeamerNum = Utils.findRequiredViewAsType(source, R.id.teamer_num, "field 'mTeamerNum'", TextView.class);
    // The chart view is checked against the app's own line-chart class, so the layout must use
    // that class for this id.
    target.mTeamerChanajun = Utils.findRequiredViewAsType(source, R.id.teamer_chanajun, "field 'mTeamerChanajun'", MyLineChart.class);
    target.mTeamerWorking = Utils.findRequiredViewAsType(source, R.id.teamer_working, "field 'mTeamerWorking'", TextView.class);
    target.mTeamerHand = Utils.findRequiredViewAsType(source, R.id.teamer_hand, "field 'mTeamerHand'", ImageView.class);
    target.mTeamerChuzhan = Utils.findRequiredViewAsType(source, R.id.teamer_chuzhan, "field 'mTeamerChuzhan'", TextView.class);
    target.mTeamerOnece = Utils.findRequiredViewAsType(source, R.id.teamer_onece, "field 'mTeamerOnece'", TextView.class);
    target.mTeamerGet = Utils.findRequiredViewAsType(source, R.id.teamer_get, "field 'mTeamerGet'", TextView.class);
    target.mTeamerTab = Utils.findRequiredViewAsType(source, R.id.teamer_tab, "field 'mTeamerTab'", TabLayout.class);
    target.mTeamerContainer = Utils.findRequiredViewAsType(source, R.id.teamer_container, "field 'mTeamerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_add_remove, "field 'mBtAddRemove' and method 'onClick'");
    target.mBtAddRemove = Utils.castView(view, R.id.bt_add_remove, "field 'mBtAddRemove'", Button.class);
    btAddRemoveView = view;
    // Both click listeners share onClick, which switches on the view id. The debouncing base drops
    // repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParkNumber = Utils.findRequiredViewAsType(source, R.id.park_number, "field 'mParkNumber'", TextView.class);
    target.mNcIcon = Utils.findRequiredViewAsType(source, R.id.nc_icon, "field 'mNcIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamerMessageActivity target = this.target;
    // A second call to unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTeamerName = null;
    target.mTeamerNum = null;
    target.mTeamerChanajun = null;
    target.mTeamerWorking = null;
    target.mTeamerHand = null;
    target.mTeamerChuzhan = null;
    target.mTeamerOnece = null;
    target.mTeamerGet = null;
    target.mTeamerTab = null;
    target.mTeamerContainer = null;
    target.mBtAddRemove = null;
    target.mParkNumber = null;
    target.mNcIcon = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity
    // through the anonymous classes.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    btAddRemoveView.setOnClickListener(null);
    btAddRemoveView = null;
  }
}
