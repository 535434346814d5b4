/*
 * Connects PartJobActivity's view fields to the views found under a root view by id, and routes
 * taps on four of them to the activity's single onClick method. unbind later undoes this by
 * clearing those fields and removing the click listeners. The constructor must run after the
 * activity's layout is in place, because every lookup is required. unbind must run at most once,
 * because a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PartJobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so it also serves as the flag that the bindings have been cleared.
   */
  private PartJobActivity target;

  /**
   * These four clickable views are held here, apart from the target's fields, so that unbind can
   * still reach them to remove their listeners after those fields are cleared.
   */
  private View ibBackHandIncludeView;
  private View chooseSexView;
  private View chooseJobView;
  private View commitDataView;

  @UiThread
  public PartJobActivity_ViewBinding(PartJobActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartJobActivity_ViewBinding(final PartJobActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with a message naming the quoted field, if the id is missing or
    // the view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once; all four views share the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_sex, "field 'mChooseSex' and method 'onClick'");
    target.mChooseSex = Utils.castView(view, R.id.choose_sex, "field 'mChooseSex'", LinearLayout.class);
    chooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_job, "field 'mChooseJob' and method 'onClick'");
    target.mChooseJob = Utils.castView(view, R.id.choose_job, "field 'mChooseJob'", LinearLayout.class);
    chooseJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_data, "field 'mCommitData' and method 'onClick'");
    target.mCommitData = Utils.castView(view, R.id.commit_data, "field 'mCommitData'", Button.class);
    commitDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputSex = Utils.findRequiredViewAsType(source, R.id.input_sex, "field 'mInputSex'", TextView.class);
    target.mInputJob = Utils.findRequiredViewAsType(source, R.id.input_job, "field 'mInputJob'", TextView.class);
    target.mPartContext = Utils.findRequiredViewAsType(source, R.id.part_context, "field 'mPartContext'", TextView.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartJobActivity target = this.target;
    // This guard makes a second unbind call fail loudly instead of dereferencing the views that
    // were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and the field is cleared before any other work, so even a
    // partial unbind leaves this binding marked as cleared.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mInputName = null;
    target.mChooseSex = null;
    target.mChooseJob = null;
    target.mCommitData = null;
    target.mInputSex = null;
    target.mInputJob = null;
    target.mPartContext = null;
    target.mNsv = null;

    // Each listener captures the activity, so it is removed before the reference is dropped;
    // otherwise a view that outlives the activity would keep it reachable.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    chooseSexView.setOnClickListener(null);
    chooseSexView = null;
    chooseJobView.setOnClickListener(null);
    chooseJobView = null;
    commitDataView.setOnClickListener(null);
    commitDataView = null;
  }
}
