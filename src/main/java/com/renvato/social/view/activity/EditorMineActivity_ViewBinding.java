/*
 * Binds thirty-one views of an EditorMineActivity layout to the activity's fields and connects
 * fourteen of them to its onClick; the rest are only looked up and cast. Clickable views are also
 * stored in private fields with numeric names, so unbind can detach their listeners after it has
 * set the activity's fields to null. Clicks on the displayed values (sex, label, selfdom) and on
 * the separate editor_choose_* rows go to the same onClick, which has to tell them apart by view
 * id. The back and settings buttons are bound through the ib_back/tv_setting_hand_include ids.
 * unbind clears the activity's fields first and then the listeners, and throws if called twice.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class EditorMineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private EditorMineActivity target;

  /**
   * Each numeric-named field holds one view that has a click listener, and is used only by unbind
   * to remove that listener.
   */
  private View view2131755357;

  private View view2131755635;

  private View view2131755645;

  private View view2131755647;

  private View view2131755623;

  private View view2131755625;

  private View view2131755627;

  private View view2131755630;

  private View view2131755634;

  private View view2131755636;

  private View view2131755643;

  private View view2131755644;

  private View view2131755646;

  private View view2131755358;

  @UiThread
  public EditorMineActivity_ViewBinding(EditorMineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorMineActivity_ViewBinding(final EditorMineActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, so if one id is missing the constructor throws partway through, with
    // the earlier fields and listeners already set on the activity.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    // castView throws if the view is not an ImageButton.
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again after the first, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; no listener is attached, so these
    // display views only receive data.
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mEditorMineHand = Utils.findRequiredViewAsType(source, R.id.editor_mine_hand, "field 'mEditorMineHand'", ImageView.class);
    target.mEditorMineName = Utils.findRequiredViewAsType(source, R.id.editor_mine_name, "field 'mEditorMineName'", TextView.class);
    target.mEditorMineHeight = Utils.findRequiredViewAsType(source, R.id.editor_mine_height, "field 'mEditorMineHeight'", TextView.class);
    target.mEditorMineWeizhi = Utils.findRequiredViewAsType(source, R.id.editor_mine_weizhi, "field 'mEditorMineWeizhi'", TextView.class);
    // The sex value view is clickable in its own right, separate from the editor_choose_sex row
    // bound further down.
    view = Utils.findRequiredView(source, R.id.editor_mine_sex, "field 'mEditorMineSex' and method 'onClick'");
    target.mEditorMineSex = Utils.castView(view, R.id.editor_mine_sex, "field 'mEditorMineSex'", TextView.class);
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditorMineAge = Utils.findRequiredViewAsType(source, R.id.editor_mine_age, "field 'mEditorMineAge'", TextView.class);
    target.mEditorMineConstellation = Utils.findRequiredViewAsType(source, R.id.editor_mine_constellation, "field 'mEditorMineConstellation'", TextView.class);
    target.mEditorMineTell = Utils.findRequiredViewAsType(source, R.id.editor_mine_tell, "field 'mEditorMineTell'", TextView.class);
    target.mEditorMineAddress = Utils.findRequiredViewAsType(source, R.id.editor_mine_address, "field 'mEditorMineAddress'", TextView.class);
    // The label and selfdom value views also forward clicks, like the sex view above.
    view = Utils.findRequiredView(source, R.id.editor_mine_label, "field 'mEditorMineLabel' and method 'onClick'");
    target.mEditorMineLabel = Utils.castView(view, R.id.editor_mine_label, "field 'mEditorMineLabel'", TextView.class);
    view2131755645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_mine_selfdom, "field 'mEditorMineSelfdom' and method 'onClick'");
    target.mEditorMineSelfdom = Utils.castView(view, R.id.editor_mine_selfdom, "field 'mEditorMineSelfdom'", TextView.class);
    view2131755647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Whole LinearLayout or RelativeLayout containers are made clickable here, so a tap anywhere
    // inside the container reaches onClick with the container's id.
    view = Utils.findRequiredView(source, R.id.editor_choose_hand, "field 'mEditorChooseHand' and method 'onClick'");
    target.mEditorChooseHand = Utils.castView(view, R.id.editor_choose_hand, "field 'mEditorChooseHand'", LinearLayout.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_name, "field 'mEditorChooseName' and method 'onClick'");
    // Bound as RelativeLayout, so the layout element for editor_choose_name must be a
    // RelativeLayout or the cast fails.
    target.mEditorChooseName = Utils.castView(view, R.id.editor_choose_name, "field 'mEditorChooseName'", RelativeLayout.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_height, "field 'mEditorChooseHeight' and method 'onClick'");
    target.mEditorChooseHeight = Utils.castView(view, R.id.editor_choose_height, "field 'mEditorChooseHeight'", RelativeLayout.class);
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_weizhi, "field 'mEditorChooseWeizhi' and method 'onClick'");
    target.mEditorChooseWeizhi = Utils.castView(view, R.id.editor_choose_weizhi, "field 'mEditorChooseWeizhi'", RelativeLayout.class);
    view2131755630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_sex, "field 'mEditorChooseSex' and method 'onClick'");
    target.mEditorChooseSex = Utils.castView(view, R.id.editor_choose_sex, "field 'mEditorChooseSex'", LinearLayout.class);
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_age, "field 'mEditorChooseAge' and method 'onClick'");
    target.mEditorChooseAge = Utils.castView(view, R.id.editor_choose_age, "field 'mEditorChooseAge'", LinearLayout.class);
    view2131755636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editor_choose_tell is bound as a field only, so taps on it never reach onClick unless the
    // activity adds its own listener.
    target.mEditorChooseTell = Utils.findRequiredViewAsType(source, R.id.editor_choose_tell, "field 'mEditorChooseTell'", LinearLayout.class);
    // The address and label rows below forward clicks, while the address text mTvAddress further
    // down does not.
    view = Utils.findRequiredView(source, R.id.editor_choose_address, "field 'mEditorChooseAddress' and method 'onClick'");
    target.mEditorChooseAddress = Utils.castView(view, R.id.editor_choose_address, "field 'mEditorChooseAddress'", LinearLayout.class);
    view2131755643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_label, "field 'mEditorChooseLabel' and method 'onClick'");
    target.mEditorChooseLabel = Utils.castView(view, R.id.editor_choose_label, "field 'mEditorChooseLabel'", LinearLayout.class);
    view2131755644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_choose_selfdom, "field 'mEditorChooseSelfdom' and method 'onClick'");
    target.mEditorChooseSelfdom = Utils.castView(view, R.id.editor_choose_selfdom, "field 'mEditorChooseSelfdom'", LinearLayout.class);
    view2131755646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The two unfold arrows, the constellation row, and the search and location buttons are bound
    // as fields only, with no listener here.
    target.mEditorChooseUnfold = Utils.findRequiredViewAsType(source, R.id.editor_choose_unfold, "field 'mEditorChooseUnfold'", ImageButton.class);
    target.mEditorChooseUnfoldHeight = Utils.findRequiredViewAsType(source, R.id.editor_choose_unfold_height, "field 'mEditorChooseUnfoldHeight'", ImageButton.class);
    target.mEditorChooseConstellation = Utils.findRequiredViewAsType(source, R.id.editor_choose_constellation, "field 'mEditorChooseConstellation'", LinearLayout.class);
    target.mTvSearchHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    // Of the header's buttons, only back and settings forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view is bound last and has no listener.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorMineActivity target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-one fields the constructor set, including those that never had a listener.
    target.mIbBackHandInclude = null;
    target.mHand = null;
    target.mEditorMineHand = null;
    target.mEditorMineName = null;
    target.mEditorMineHeight = null;
    target.mEditorMineWeizhi = null;
    target.mEditorMineSex = null;
    target.mEditorMineAge = null;
    target.mEditorMineConstellation = null;
    target.mEditorMineTell = null;
    target.mEditorMineAddress = null;
    target.mEditorMineLabel = null;
    target.mEditorMineSelfdom = null;
    target.mEditorChooseHand = null;
    target.mEditorChooseName = null;
    target.mEditorChooseHeight = null;
    target.mEditorChooseWeizhi = null;
    target.mEditorChooseSex = null;
    target.mEditorChooseAge = null;
    target.mEditorChooseTell = null;
    target.mEditorChooseAddress = null;
    target.mEditorChooseLabel = null;
    target.mEditorChooseSelfdom = null;
    target.mTvAddress = null;
    target.mEditorChooseUnfold = null;
    target.mEditorChooseUnfoldHeight = null;
    target.mEditorChooseConstellation = null;
    target.mTvSearchHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mTvTitleHandInclude = null;

    // Only the fourteen stored clickable views need their listeners removed; removing them
    // releases each listener's captured reference to the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755645.setOnClickListener(null);
    view2131755645 = null;
    view2131755647.setOnClickListener(null);
    view2131755647 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
    view2131755643.setOnClickListener(null);
    view2131755643 = null;
    view2131755644.setOnClickListener(null);
    view2131755644 = null;
    view2131755646.setOnClickListener(null);
    view2131755646 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
  }
}
