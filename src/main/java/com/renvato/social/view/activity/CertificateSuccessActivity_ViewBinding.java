/*
 * Connects CertificateSuccessActivity's annotated fields to the views in its layout and routes
 * clicks on the back, cancel and save buttons to its onClick. The constructor looks up each view
 * by id, fills the field, and wraps each of the three buttons in a DebouncingOnClickListener that
 * forwards to onClick. It keeps its own reference to each button so that unbind can remove the
 * listeners, and unbind then nulls everything. A binding can be unbound only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class CertificateSuccessActivity_ViewBinding implements Unbinder {
  private CertificateSuccessActivity target;

  /**
   * Each View field holds one of the three clickable buttons, only so that unbind can detach its
   * listener.
   */
  private View view2131755357;

  private View view2131756415;

  private View view2131756416;

  @UiThread
  public CertificateSuccessActivity_ViewBinding(CertificateSuccessActivity target) {
    // Searches the decor view, so all four ids must be present in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateSuccessActivity_ViewBinding(final CertificateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the title view is missing or has another
    // type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Debouncing means a quick double tap on save stores the image once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageButton.class);
    view2131756415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", ImageButton.class);
    view2131756416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view needs no listener because onClick does not handle its id.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateSuccessActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds its views after unbinding.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCancel = null;
    target.mSave = null;
    target.mIcon = null;

    // Each listener is detached before its reference is dropped, so a late click cannot reach the
    // activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756415.setOnClickListener(null);
    view2131756415 = null;
    view2131756416.setOnClickListener(null);
    view2131756416 = null;
  }
}
