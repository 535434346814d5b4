/*
 * Binds the name-editing screen's views to EditorNameActivity's fields and sends clicks on the
 * back, clear and submit buttons to the activity's single onClick method. The constructor looks up
 * every view from a source root and fails if any required id is missing or has the wrong type. It
 * keeps the three clickable views so that unbind can detach their listeners. unbind clears the
 * target's fields and the kept views, and a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EditorNameActivity_ViewBinding implements Unbinder {
  private EditorNameActivity target;

  private View ibBackHandIncludeView;

  private View editorClearNameView;

  private View editorNameSubmitView;

  @UiThread
  public EditorNameActivity_ViewBinding(EditorNameActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorNameActivity_ViewBinding(final EditorNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // One lookup both fills the field and receives the listener; it is also kept in
    // ibBackHandIncludeView because the target field is nulled before the listener is removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // All three listeners call the same target.onClick, which has to tell the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditorName = Utils.findRequiredViewAsType(source, R.id.editor_name, "field 'mEditorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editor_clear_name, "field 'mEditorClearName' and method 'onClick'");
    target.mEditorClearName = Utils.castView(view, R.id.editor_clear_name, "field 'mEditorClearName'", ImageButton.class);
    editorClearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_name_submit, "field 'mEditorNameSubmit' and method 'onClick'");
    target.mEditorNameSubmit = Utils.castView(view, R.id.editor_name_submit, "field 'mEditorNameSubmit'", Button.class);
    editorNameSubmitView = view;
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
    EditorNameActivity target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mEditorName = null;
    target.mEditorClearName = null;
    target.mEditorNameSubmit = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that captures the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    editorClearNameView.setOnClickListener(null);
    editorClearNameView = null;
    editorNameSubmitView.setOnClickListener(null);
    editorNameSubmitView = null;
  }
}
