/*
 * Binds the signature screen's header and input views to EditorSelfdomActivity's fields. Clicks on
 * the back button and the header's text view go to the activity's onClick. Only those two
 * clickable views are kept for unbind, which detaches their listeners, nulls every bound field and
 * throws if called twice.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class EditorSelfdomActivity_ViewBinding implements Unbinder {
  private EditorSelfdomActivity target;

  private View ibBackHandIncludeView;

  private View tvSettingHandIncludeView;

  @UiThread
  public EditorSelfdomActivity_ViewBinding(EditorSelfdomActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorSelfdomActivity_ViewBinding(final EditorSelfdomActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // This button is bound as a field only and gets no listener, so unbind does not need to keep
    // it.
    target.mIbLocationHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_location_hand_include, "field 'mIbLocationHandInclude'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header's text view is clickable too; onClick tells it apart from the back button by its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude' and method 'onClick'");
    target.mTvSettingHandInclude = Utils.castView(view, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    tvSettingHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field and the character counter are typed lookups only, because the activity
    // attaches its own TextWatcher.
    target.mMineSlfem = Utils.findRequiredViewAsType(source, R.id.mine_slfem, "field 'mMineSlfem'", EditText.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorSelfdomActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbLocationHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mMineSlfem = null;
    target.mTextNumber = null;

    // Listeners are removed before the kept references are dropped, so the views stop holding
    // listeners that capture the activity.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
  }
}
