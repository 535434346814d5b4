/*
 * Links four views of an EditorHeightActivity layout to the activity's fields and sends their
 * clicks to its onClick, then undoes both links in unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument constructor searches any root view it is given.
 * Each view is looked up by id, cast to its field's type, and also kept in a private field. That
 * private copy lets unbind remove the listener after the activity's own field has been set to
 * null. unbind may run only once, because a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EditorHeightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here means the bindings are already cleared.
   */
  private EditorHeightActivity target;

  /**
   * Keeps the clicked view apart from target.mEditorHeightBack, so unbind can still reach it to
   * detach the listener after that field is nulled.
   */
  private View viewEditorHeightBack;

  private View viewImpotHeight;

  private View viewImportWeight;

  private View viewEditorAccomplish;

  @UiThread
  public EditorHeightActivity_ViewBinding(EditorHeightActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorHeightActivity_ViewBinding(final EditorHeightActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the text names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.editor_height_back, "field 'mEditorHeightBack' and method 'onClick'");
    // Throws if the found view is not a TextView, so the layout and the field type must agree.
    target.mEditorHeightBack = Utils.castView(view, R.id.editor_height_back, "field 'mEditorHeightBack'", TextView.class);
    viewEditorHeightBack = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has run again after the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one onClick, so the activity has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.impot_height, "field 'mImpotHeight' and method 'onClick'");
    target.mImpotHeight = Utils.castView(view, R.id.impot_height, "field 'mImpotHeight'", TextView.class);
    viewImpotHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_weight, "field 'mImportWeight' and method 'onClick'");
    target.mImportWeight = Utils.castView(view, R.id.import_weight, "field 'mImportWeight'", TextView.class);
    viewImportWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_accomplish, "field 'mEditorAccomplish' and method 'onClick'");
    // This one is cast to Button instead of TextView.
    target.mEditorAccomplish = Utils.castView(view, R.id.editor_accomplish, "field 'mEditorAccomplish'", Button.class);
    viewEditorAccomplish = view;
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
    EditorHeightActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditorHeightBack = null;
    target.mImpotHeight = null;
    target.mImportWeight = null;
    target.mEditorAccomplish = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured through the final target parameter.
    viewEditorHeightBack.setOnClickListener(null);
    viewEditorHeightBack = null;
    viewImpotHeight.setOnClickListener(null);
    viewImpotHeight = null;
    viewImportWeight.setOnClickListener(null);
    viewImportWeight = null;
    viewEditorAccomplish.setOnClickListener(null);
    viewEditorAccomplish = null;
  }
}
