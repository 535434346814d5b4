/*
 * Connects BoundActivity's annotated fields to views found under a root view, and routes clicks
 * from five of them to its onClick. Each of those five clickable views is also kept in a field
 * here so that unbind can remove its listener. unbind then clears the activity's view fields, and
 * it may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BoundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been released.
   */
  private BoundActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the next four fields do the same for
   * the code, login, checkbox and agreement views.
   */
  private View view2131755357;

  private View view2131755455;

  private View view2131755458;

  private View view2131755459;

  private View view2131755460;

  @UiThread
  public BoundActivity_ViewBinding(BoundActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // BoundActivity does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoundActivity_ViewBinding(final BoundActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener filters rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settings text is bound only as a field and gets no click handling here.
    target.mTvSettingHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_setting_hand_include, "field 'mTvSettingHandInclude'", TextView.class);
    target.mBoundPhone = Utils.findRequiredViewAsType(source, R.id.bound_phone, "field 'mBoundPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bound_gain_code, "field 'mBoundGainCode' and method 'onClick'");
    target.mBoundGainCode = Utils.castView(view, R.id.bound_gain_code, "field 'mBoundGainCode'", TextView.class);
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBoundImportCode = Utils.findRequiredViewAsType(source, R.id.bound_import_code, "field 'mBoundImportCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bound_logo, "field 'mBoundLogo' and method 'onClick'");
    target.mBoundLogo = Utils.castView(view, R.id.bound_logo, "field 'mBoundLogo'", Button.class);
    view2131755458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bound_agree, "field 'mBoundAgree' and method 'onClick'");
    target.mBoundAgree = Utils.castView(view, R.id.bound_agree, "field 'mBoundAgree'", CheckBox.class);
    view2131755459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bound_agreement, "field 'mBoundAgreement' and method 'onClick'");
    target.mBoundAgreement = Utils.castView(view, R.id.bound_agreement, "field 'mBoundAgreement'", TextView.class);
    view2131755460 = view;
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
    BoundActivity target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are reset, so the check above catches any later call.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvSettingHandInclude = null;
    target.mBoundPhone = null;
    target.mBoundGainCode = null;
    target.mBoundImportCode = null;
    target.mBoundLogo = null;
    target.mBoundAgree = null;
    target.mBoundAgreement = null;

    // Each listener is removed so that, after unbinding, the views no longer reach the activity
    // through it.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755458.setOnClickListener(null);
    view2131755458 = null;
    view2131755459.setOnClickListener(null);
    view2131755459 = null;
    view2131755460.setOnClickListener(null);
    view2131755460 = null;
  }
}
