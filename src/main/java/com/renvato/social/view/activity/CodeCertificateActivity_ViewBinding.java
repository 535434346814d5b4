/*
 * Connects CodeCertificateActivity's annotated fields to views in its layout. Four of them are
 * clickable: back, the agreement box, commit and the best-price row, and their clicks all go to
 * the activity's single onClick. The constructor finds and casts each view, and unbind nulls those
 * fields and detaches the four listeners. After one unbind the binding is spent.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class CodeCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private CodeCertificateActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener after the
   * activity's fields are nulled.
   */
  private View view2131755357;

  private View view2131756462;

  private View view2131756464;

  private View view2131756501;

  @UiThread
  public CodeCertificateActivity_ViewBinding(CodeCertificateActivity target) {
    // Searches from the window's decor view, which holds all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeCertificateActivity_ViewBinding(final CodeCertificateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Found as a plain View first, because the same view both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled. It then calls onClick with the clicked view, and onClick tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement box gets a listener too. onClick has no case for its id, so the click only
    // toggles the box, and its state is read later when commit is tapped.
    view = Utils.findRequiredView(source, R.id.baller_agree, "field 'mBallerAgree' and method 'onClick'");
    target.mBallerAgree = Utils.castView(view, R.id.baller_agree, "field 'mBallerAgree'", CheckBox.class);
    view2131756462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Commit is the only view here whose click can start the sale request, through the dialog
    // built in onClick.
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'mCommitBt' and method 'onClick'");
    target.mCommitBt = Utils.castView(view, R.id.commit_bt, "field 'mCommitBt'", Button.class);
    view2131756464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound for display only and get no listener.
    target.mShoeIcon = Utils.findRequiredViewAsType(source, R.id.shoe_icon, "field 'mShoeIcon'", ImageView.class);
    target.mShoeName = Utils.findRequiredViewAsType(source, R.id.shoe_name, "field 'mShoeName'", TextView.class);
    target.mShoePrice = Utils.findRequiredViewAsType(source, R.id.shoe_price, "field 'mShoePrice'", TextView.class);
    target.mShoeMiddle = Utils.findRequiredViewAsType(source, R.id.shoe_middle, "field 'mShoeMiddle'", TextView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'mGetMoney'", TextView.class);
    target.mCommissionTv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'mCommissionTv'", TextView.class);
    target.mShoePriceNumber = Utils.findRequiredViewAsType(source, R.id.shoe_price_number, "field 'mShoePriceNumber'", TextView.class);
    // Bound even though the activity never writes to them, so the layout must still contain both
    // ids.
    target.mShichangTv = Utils.findRequiredViewAsType(source, R.id.shichang_tv, "field 'mShichangTv'", TextView.class);
    target.mShichangMiddle = Utils.findRequiredViewAsType(source, R.id.shichang_middle, "field 'mShichangMiddle'", TextView.class);
    // The best-price row is a layout, not a button, yet it is clickable through this listener.
    view = Utils.findRequiredView(source, R.id.get_best_money, "field 'mGetBestMoney' and method 'onClick'");
    target.mGetBestMoney = Utils.castView(view, R.id.get_best_money, "field 'mGetBestMoney'", LinearLayout.class);
    view2131756501 = view;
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
    CodeCertificateActivity target = this.target;
    // Calling unbind twice throws instead of nulling views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches a repeated call.
    this.target = null;

    // Nulling the fields releases the view objects; any activity code that touches them after
    // unbind will see null.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBallerAgree = null;
    target.mCommitBt = null;
    target.mShoeIcon = null;
    target.mShoeName = null;
    target.mShoePrice = null;
    target.mShoeMiddle = null;
    target.mGetMoney = null;
    target.mCommissionTv = null;
    target.mShoePriceNumber = null;
    target.mShichangTv = null;
    target.mShichangMiddle = null;
    target.mGetBestMoney = null;

    // Listeners are removed view by view so no anonymous listener keeps the activity reachable
    // from a view.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756462.setOnClickListener(null);
    view2131756462 = null;
    view2131756464.setOnClickListener(null);
    view2131756464 = null;
    view2131756501.setOnClickListener(null);
    view2131756501 = null;
  }
}
