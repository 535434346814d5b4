/*
 * Binds nine views of an EditorWayActivity layout to the activity's fields and sends clicks from
 * eight of them to its onClick. Those eight are a jump text, a back button, five RadioButtons with
 * weizhi_* ids and a finishing Button. Each clickable view is also kept in a private field, so
 * unbind can remove its listener after it has nulled the activity's fields. mWeizhiText is only
 * looked up and cast. unbind throws if the bindings are already cleared.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EditorWayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null marks the bindings as cleared.
   */
  private EditorWayActivity target;

  /**
   * These private view fields exist only so unbind can reach each clicked view to remove its
   * listener.
   */
  private View viewEditorWayJump;

  private View viewEditorWayBack;

  private View viewWeizhiPg;

  private View viewWeizhiSg;

  private View viewWeizhiSf;

  private View viewWeizhiC;

  private View viewWeizhiPf;

  private View viewEditorWeizhiAccomplish;

  @UiThread
  public EditorWayActivity_ViewBinding(EditorWayActivity target) {
    // Passes the window's decor view as the root, so the lookups can see the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorWayActivity_ViewBinding(final EditorWayActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing, findRequiredView throws and the activity is left with no bindings for
    // the later views.
    view = Utils.findRequiredView(source, R.id.editor_way_jump, "field 'mEditorWayJump' and method 'onClick'");
    target.mEditorWayJump = Utils.castView(view, R.id.editor_way_jump, "field 'mEditorWayJump'", TextView.class);
    viewEditorWayJump = view;
    // The debouncing listener ignores a further click that arrives before the main thread has run
    // again after the first, which stops double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control is an ImageButton, so the cast here must match the layout or it throws.
    view = Utils.findRequiredView(source, R.id.editor_way_back, "field 'mEditorWayBack' and method 'onClick'");
    target.mEditorWayBack = Utils.castView(view, R.id.editor_way_back, "field 'mEditorWayBack'", ImageButton.class);
    viewEditorWayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the five RadioButtons gets a click listener in addition to its own checked-state
    // handling, so onClick receives the tapped button and can read its id.
    view = Utils.findRequiredView(source, R.id.weizhi_pg, "field 'mWeizhiPg' and method 'onClick'");
    target.mWeizhiPg = Utils.castView(view, R.id.weizhi_pg, "field 'mWeizhiPg'", RadioButton.class);
    viewWeizhiPg = view;
    // Like the other listeners, this one forwards the view to the shared onClick, which has to
    // tell the callers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhi_sg, "field 'mWeizhiSg' and method 'onClick'");
    target.mWeizhiSg = Utils.castView(view, R.id.weizhi_sg, "field 'mWeizhiSg'", RadioButton.class);
    viewWeizhiSg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhi_sf, "field 'mWeizhiSf' and method 'onClick'");
    target.mWeizhiSf = Utils.castView(view, R.id.weizhi_sf, "field 'mWeizhiSf'", RadioButton.class);
    viewWeizhiSf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhi_c, "field 'mWeizhiC' and method 'onClick'");
    target.mWeizhiC = Utils.castView(view, R.id.weizhi_c, "field 'mWeizhiC'", RadioButton.class);
    viewWeizhiC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weizhi_pf, "field 'mWeizhiPf' and method 'onClick'");
    target.mWeizhiPf = Utils.castView(view, R.id.weizhi_pf, "field 'mWeizhiPf'", RadioButton.class);
    viewWeizhiPf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finishing control is a Button and forwards its click the same way.
    view = Utils.findRequiredView(source, R.id.editor_weizhi_accomplish, "field 'mEditorWeizhiAccomplish' and method 'onClick'");
    target.mEditorWeizhiAccomplish = Utils.castView(view, R.id.editor_weizhi_accomplish, "field 'mEditorWeizhiAccomplish'", Button.class);
    viewEditorWeizhiAccomplish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mWeizhiText is bound without a listener, so it is only read or written by the activity.
    target.mWeizhiText = Utils.findRequiredViewAsType(source, R.id.weizhi_text, "field 'mWeizhiText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorWayActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every activity field bound in the constructor to null, including mWeizhiText.
    target.mEditorWayJump = null;
    target.mEditorWayBack = null;
    target.mWeizhiPg = null;
    target.mWeizhiSg = null;
    target.mWeizhiSf = null;
    target.mWeizhiC = null;
    target.mWeizhiPf = null;
    target.mEditorWeizhiAccomplish = null;
    target.mWeizhiText = null;

    // Detaching each listener drops the reference to the activity that the anonymous listener
    // captured, and then clears the stored view.
    viewEditorWayJump.setOnClickListener(null);
    viewEditorWayJump = null;
    viewEditorWayBack.setOnClickListener(null);
    viewEditorWayBack = null;
    viewWeizhiPg.setOnClickListener(null);
    viewWeizhiPg = null;
    viewWeizhiSg.setOnClickListener(null);
    viewWeizhiSg = null;
    viewWeizhiSf.setOnClickListener(null);
    viewWeizhiSf = null;
    viewWeizhiC.setOnClickListener(null);
    viewWeizhiC = null;
    viewWeizhiPf.setOnClickListener(null);
    viewWeizhiPf = null;
    viewEditorWeizhiAccomplish.setOnClickListener(null);
    viewEditorWeizhiAccomplish = null;
  }
}
