/*
 * Wires RefundActivity's eleven view fields to views found by id under a root view. Clicks on the
 * back button, the reason row and the commit button go to the activity's single onClick, which
 * tells them apart by id. Each clickable view is also kept in a field of this binding, so unbind
 * can remove its listener after the activity's fields are cleared. unbind nulls all eleven fields
 * and the three listeners, and throws if called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * Back button, kept so its listener can be removed.
   */
  private View view7f080196;

  /**
   * Reason row, kept so its listener can be removed.
   */
  private View view7f0801e0;

  /**
   * Commit button, kept so its listener can be removed.
   */
  private View view7f08012c;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in RefundActivity.onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The description names both the field and the method, and it is used in the error message if
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view7f080196 = view;
    // All three listeners call the same onClick, which switches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_ll, "field 'mRefundLl' and method 'onClick'");
    target.mRefundLl = Utils.castView(view, R.id.refund_ll, "field 'mRefundLl'", LinearLayout.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReturnWhy = Utils.findRequiredViewAsType(source, R.id.return_why, "field 'mReturnWhy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
    view7f08012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only found and cast to their declared type.
    target.mTuiQestion = Utils.findRequiredViewAsType(source, R.id.tui_qestion, "field 'mTuiQestion'", EditText.class);
    target.mStoreIcon = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreIcon'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStorePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'mStorePrice'", TextView.class);
    target.mStoreNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'mStoreNumber'", TextView.class);
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'mMoneyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A binding can be cleared only once; the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mRefundLl = null;
    target.mReturnWhy = null;
    target.mCommit = null;
    target.mTuiQestion = null;
    target.mStoreIcon = null;
    target.mStoreName = null;
    target.mStorePrice = null;
    target.mStoreNumber = null;
    target.mMoneyNumber = null;

    // Listeners are removed through the views saved in this binding, because the activity's fields
    // were nulled above.
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
  }
}
