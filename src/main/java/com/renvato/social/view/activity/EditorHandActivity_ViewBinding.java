/*
 * Ties EditorHandActivity's five clickable views to its fields and sends each of their clicks to
 * the activity's onClick(View). These are two image buttons, an address text, a button and the
 * jump text. The constructor finds each by id with ButterKnife's Utils, which throws on a missing
 * id or wrong type. It casts each view to its stated class and keeps a private reference for
 * unbind. unbind nulls the fields, removes the five listeners, and throws if called twice.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EditorHandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null marks the bindings as already cleared.
   */
  private EditorHandActivity target;

  /**
   * Each private view reference is paired with one clickable view and exists so unbind can remove
   * that view's listener.
   */
  private View viewMineChooseHandIcon;

  private View viewMineChooseWeizhiIcon;

  private View viewMineChooseAddress;

  private View viewMineChooseClone;

  private View viewJump;

  @UiThread
  public EditorHandActivity_ViewBinding(EditorHandActivity target) {
    // Searches from the window's decor view, so the ids must be somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorHandActivity_ViewBinding(final EditorHandActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws while the screen is built, and the text names the field for that error.
    view = Utils.findRequiredView(source, R.id.mine_choose_hand_icon, "field 'mMineChooseHandIcon' and method 'onClick'");
    target.mMineChooseHandIcon = Utils.castView(view, R.id.mine_choose_hand_icon, "field 'mMineChooseHandIcon'", ImageButton.class);
    viewMineChooseHandIcon = view;
    // All five listeners call one onClick, so the activity tells them apart by the view it gets.
    // For example, tapping mine_choose_clone passes that Button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Because the listener debounces, a double tap reaches onClick once; clicks stay ignored
        // until it re-enables on the main thread.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_choose_weizhi_icon, "field 'mMineChooseWeizhiIcon' and method 'onClick'");
    target.mMineChooseWeizhiIcon = Utils.castView(view, R.id.mine_choose_weizhi_icon, "field 'mMineChooseWeizhiIcon'", ImageButton.class);
    viewMineChooseWeizhiIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_choose_address, "field 'mMineChooseAddress' and method 'onClick'");
    // The address is a TextView, not a button, yet it is clickable through the same listener.
    target.mMineChooseAddress = Utils.castView(view, R.id.mine_choose_address, "field 'mMineChooseAddress'", TextView.class);
    viewMineChooseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_choose_clone, "field 'mMineChooseClone' and method 'onClick'");
    target.mMineChooseClone = Utils.castView(view, R.id.mine_choose_clone, "field 'mMineChooseClone'", Button.class);
    viewMineChooseClone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jump is another clickable TextView handled by onClick.
    view = Utils.findRequiredView(source, R.id.jump, "field 'mJump' and method 'onClick'");
    target.mJump = Utils.castView(view, R.id.jump, "field 'mJump'", TextView.class);
    viewJump = view;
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
    EditorHandActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the bindings count as cleared even if a later step throws.
    this.target = null;

    // Clears the activity's fields. Code that reads them after unbind gets null.
    target.mMineChooseHandIcon = null;
    target.mMineChooseWeizhiIcon = null;
    target.mMineChooseAddress = null;
    target.mMineChooseClone = null;
    target.mJump = null;

    // Removing each listener frees the view's hold on the anonymous listener, which holds the
    // activity.
    viewMineChooseHandIcon.setOnClickListener(null);
    viewMineChooseHandIcon = null;
    viewMineChooseWeizhiIcon.setOnClickListener(null);
    viewMineChooseWeizhiIcon = null;
    viewMineChooseAddress.setOnClickListener(null);
    viewMineChooseAddress = null;
    viewMineChooseClone.setOnClickListener(null);
    viewMineChooseClone = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
