/*
 * ButterKnife binder for InsuranceActivity. The constructor finds nine required views by id in the
 * source root and assigns each to the activity's field. It attaches debouncing click listeners on
 * the title text and the back button, and both forward to target.onClick. unbind clears the target
 * reference first, then nulls the fields and detaches both listeners; a second call throws
 * IllegalStateException.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  /**
   * The two clickable views are held here so unbind can remove their listeners.
   */
  private View tvTitleHandIncludeView;

  private View ibBackHandIncludeView;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // Uses the decor view as the root, so this constructor only works once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so it can take a listener, then cast for the field; a
    // wrong type throws with a message naming both the field and onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude' and method 'onClick'");
    target.mTvTitleHandInclude = Utils.castView(view, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    tvTitleHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Debouncing means a quick double tap on back does not call finish twice through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings carry no listener, so unbind only needs to null them.
    target.mInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.insurance_number, "field 'mInsuranceNumber'", TextView.class);
    target.mInsuranceLl = Utils.findRequiredViewAsType(source, R.id.insurance_ll, "field 'mInsuranceLl'", LinearLayout.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mNullTv = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'mNullTv'", TextView.class);
    target.mNullDataLl = Utils.findRequiredViewAsType(source, R.id.null_data_ll, "field 'mNullDataLl'", LinearLayout.class);
    target.mInsuranceCv = Utils.findRequiredViewAsType(source, R.id.insurance_cv, "field 'mInsuranceCv'", CardView.class);
    target.mNsRl = Utils.findRequiredViewAsType(source, R.id.ns_rl, "field 'mNsRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    // A null target shows unbind already ran; failing here stops the listener cleanup from running
    // on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mInsuranceNumber = null;
    target.mInsuranceLl = null;
    target.mNullData = null;
    target.mNullTv = null;
    target.mNullDataLl = null;
    target.mInsuranceCv = null;
    target.mNsRl = null;

    // Detaching before nulling releases the listeners' hold on the activity through target.
    tvTitleHandIncludeView.setOnClickListener(null);
    tvTitleHandIncludeView = null;
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
