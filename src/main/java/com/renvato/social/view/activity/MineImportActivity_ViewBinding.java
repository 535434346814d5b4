/*
 * Connects a MineImportActivity to its layout by filling the title, back-button, code-input,
 * scan-button and submit-button fields, and sends clicks on the three buttons to the activity's
 * onClick. Each clickable view is also kept in a field here so unbind can remove its listener.
 * After that, every bound field is nulled and the binder refuses a second unbind by throwing.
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

public class MineImportActivity_ViewBinding implements Unbinder {
  private MineImportActivity target;

  private View view2131755357;

  private View view2131755807;

  private View view2131755810;

  @UiThread
  public MineImportActivity_ViewBinding(MineImportActivity target) {
    // Searches under the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineImportActivity_ViewBinding(final MineImportActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The description names both the field and onClick, and is the text a missing-view error
    // reports.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Debouncing drops a repeat click that arrives before the first one was handled; each of the
    // three listeners forwards the view itself so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineImportNmber = Utils.findRequiredViewAsType(source, R.id.mine_import_nmber, "field 'mMineImportNmber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_scan_button, "field 'mMineScanButton' and method 'onClick'");
    target.mMineScanButton = Utils.castView(view, R.id.mine_scan_button, "field 'mMineScanButton'", ImageButton.class);
    view2131755807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_submit, "field 'mMineSubmit' and method 'onClick'");
    target.mMineSubmit = Utils.castView(view, R.id.mine_submit, "field 'mMineSubmit'", Button.class);
    view2131755810 = view;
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
    MineImportActivity target = this.target;
    // target is nulled right after this check, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMineImportNmber = null;
    target.mMineScanButton = null;
    target.mMineSubmit = null;

    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755810.setOnClickListener(null);
    view2131755810 = null;
  }
}
