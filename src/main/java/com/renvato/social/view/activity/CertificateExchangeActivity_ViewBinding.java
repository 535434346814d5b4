/*
 * Connects CertificateExchangeActivity's annotated fields to the views in its layout and sends
 * clicks on seven of those views to its onClick. The constructor looks up each view by id, assigns
 * the field, and for clickable views attaches a DebouncingOnClickListener that forwards to
 * target.onClick. It also keeps its own reference to each clickable view, so unbind can remove
 * those listeners later. unbind clears both the activity's fields and these references, and it may
 * run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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

public class CertificateExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private CertificateExchangeActivity target;

  /**
   * Each View field below holds one clickable view only so that unbind can detach its listener;
   * non-clickable views get no field here.
   */
  private View view2131755357;

  private View view2131755538;

  private View view2131755535;

  private View view2131755537;

  private View view2131755536;

  private View view2131755539;

  private View view2131755534;

  @UiThread
  public CertificateExchangeActivity_ViewBinding(CertificateExchangeActivity target) {
    // Uses the window's decor view as the search root, so every id below must appear in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateExchangeActivity_ViewBinding(final CertificateExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field description when
    // the id is missing or the view has another type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Clickable views are looked up first as plain Views so the same object can be both cast into
    // the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid, address text, photo, name and scroll view only need fields, since onClick does not
    // handle their ids.
    target.mSizeRv = Utils.findRequiredViewAsType(source, R.id.size_rv, "field 'mSizeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = Utils.castView(view, R.id.add_address, "field 'mAddAddress'", ImageButton.class);
    view2131755534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button goes through the same path, so a double tap opens one confirmation
    // dialog.
    view = Utils.findRequiredView(source, R.id.comfire_bt, "field 'mComfireBt' and method 'onClick'");
    target.mComfireBt = Utils.castView(view, R.id.comfire_bt, "field 'mComfireBt'", Button.class);
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddressContent = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'mAddressContent'", TextView.class);
    target.mShoePhoto = Utils.findRequiredViewAsType(source, R.id.shoe_photo, "field 'mShoePhoto'", ImageView.class);
    target.mShoeName = Utils.findRequiredViewAsType(source, R.id.shoe_name, "field 'mShoeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shunfeng, "field 'mShunfeng' and method 'onClick'");
    target.mShunfeng = Utils.castView(view, R.id.shunfeng, "field 'mShunfeng'", LinearLayout.class);
    view2131755535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_xianchang, "field 'mViewXianchang' and method 'onClick'");
    target.mViewXianchang = Utils.castView(view, R.id.view_xianchang, "field 'mViewXianchang'", LinearLayout.class);
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes get click listeners as well as their rows, so a tap on either calls the same
    // onClick case pair.
    view = Utils.findRequiredView(source, R.id.shunfeng_cb, "field 'mShunfengCb' and method 'onClick'");
    target.mShunfengCb = Utils.castView(view, R.id.shunfeng_cb, "field 'mShunfengCb'", CheckBox.class);
    view2131755536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianchang_cb, "field 'mXianchangCb' and method 'onClick'");
    target.mXianchangCb = Utils.castView(view, R.id.xianchang_cb, "field 'mXianchangCb'", CheckBox.class);
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup; if any earlier required view was missing, the constructor has already
    // thrown and later fields stay unset.
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateExchangeActivity target = this.target;
    // A second call throws instead of running into the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views once unbinding happens.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSizeRv = null;
    target.mAddAddress = null;
    target.mComfireBt = null;
    target.mAddressContent = null;
    target.mShoePhoto = null;
    target.mShoeName = null;
    target.mShunfeng = null;
    target.mViewXianchang = null;
    target.mShunfengCb = null;
    target.mXianchangCb = null;
    target.mNsv = null;

    // Listeners are removed before each reference is cleared, so the views no longer call back
    // into the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755534.setOnClickListener(null);
    view2131755534 = null;
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
    view2131755535.setOnClickListener(null);
    view2131755535 = null;
    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755536.setOnClickListener(null);
    view2131755536 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
