/*
 * Binds the views of MineIntegralActivity's layout into that activity's fields and routes clicks
 * on seven of them to its onClick method, then undoes all of it in unbind. The two-argument
 * constructor does the work: each required view is looked up under the source view, type-checked,
 * stored on the target and, when clickable, also kept in a field here so its listener can be
 * removed later. unbind must run at most once, after binding; it clears the target's fields and
 * every listener set here.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {
  private MineIntegralActivity target;

  /**
   * Holds the back button so unbind can clear its listener; each view field below does the same
   * for one clickable view, in the order they are bound.
   */
  private View view2131755357;

  private View view2131755812;

  private View view2131755813;

  private View view2131755814;

  private View view2131755816;

  private View view2131755818;

  private View view2131755819;

  @UiThread
  public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
    // Binding from the activity alone searches its whole window from the decor view, so every id
    // must already be in the content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, when the id is
    // absent instead of leaving the field null; castView likewise throws if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener delivers one click and ignores further clicks until it re-enables
    // itself on the next main-thread pass, so a double tap reaches onClick once; it captures the
    // final target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are found and cast in one call and get no field here, since
    // unbind has no listener of theirs to remove.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.points_rl, "field 'mPointsRl' and method 'onClick'");
    target.mPointsRl = Utils.castView(view, R.id.points_rl, "field 'mPointsRl'", RelativeLayout.class);
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.points, "field 'mPoints' and method 'onClick'");
    target.mPoints = Utils.castView(view, R.id.points, "field 'mPoints'", ImageButton.class);
    view2131755813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credits, "field 'mCredits' and method 'onClick'");
    target.mCredits = Utils.castView(view, R.id.credits, "field 'mCredits'", ImageButton.class);
    view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineIntegral = Utils.findRequiredViewAsType(source, R.id.mine_integral, "field 'mMineIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.points_ruls, "field 'mPointsRuls' and method 'onClick'");
    target.mPointsRuls = Utils.castView(view, R.id.points_ruls, "field 'mPointsRuls'", ImageButton.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineContentRv = Utils.findRequiredViewAsType(source, R.id.mine_content_rv, "field 'mMineContentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_points, "field 'mGetPoints' and method 'onClick'");
    target.mGetPoints = Utils.castView(view, R.id.get_points, "field 'mGetPoints'", RelativeLayout.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.points_store, "field 'mPointsStore' and method 'onClick'");
    target.mPointsStore = Utils.castView(view, R.id.points_store, "field 'mPointsStore'", RelativeLayout.class);
    view2131755819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIntegralActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binder as used before any field is touched.
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mPointsRl = null;
    target.mPoints = null;
    target.mCredits = null;
    target.mMineIntegral = null;
    target.mPointsRuls = null;
    target.mMineContentRv = null;
    target.mGetPoints = null;
    target.mPointsStore = null;
    target.mNullData = null;

    // Detaching each listener drops the path from the still-living views back to the activity
    // through the captured target; nulling the field then leaves this object holding no views.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
    view2131755813.setOnClickListener(null);
    view2131755813 = null;
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
  }
}
