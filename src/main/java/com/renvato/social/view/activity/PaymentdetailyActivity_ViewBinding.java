/*
 * Binds PaymentdetailyActivity's header, list, icon, button container and button from a view tree.
 * Clicks on the back button and on the bt_text button both go to the activity's onClick. unbind
 * clears the six fields and both listeners, and throws if it is called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PaymentdetailyActivity_ViewBinding implements Unbinder {
  private PaymentdetailyActivity target;

  private View view2131755357;

  /**
   * Holds the bt_text view so its listener can be removed in unbind.
   */
  private View view2131757738;

  @UiThread
  public PaymentdetailyActivity_ViewBinding(PaymentdetailyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentdetailyActivity_ViewBinding(final PaymentdetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw, naming the field, when the id is missing or the view has a different
    // type.
    target.mPaymentDetailyRv = Utils.findRequiredViewAsType(source, R.id.payment_detaily_rv, "field 'mPaymentDetailyRv'", RecyclerView.class);
    target.mOrdersIcon = Utils.findRequiredViewAsType(source, R.id.orders_icon, "field 'mOrdersIcon'", ImageView.class);
    target.mBtRl = Utils.findRequiredViewAsType(source, R.id.bt_rl, "field 'mBtRl'", RelativeLayout.class);
    // The same view feeds both the mBtText field and the click listener, so both refer to one
    // button.
    view = Utils.findRequiredView(source, R.id.bt_text, "field 'mBtText' and method 'onClick'");
    target.mBtText = Utils.castView(view, R.id.bt_text, "field 'mBtText'", Button.class);
    view2131757738 = view;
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
    PaymentdetailyActivity target = this.target;
    // A null target here means unbind already ran, and the code throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mPaymentDetailyRv = null;
    target.mOrdersIcon = null;
    target.mBtRl = null;
    target.mBtText = null;

    // Listeners are detached after the fields are nulled, using the views held here rather than
    // the activity's fields.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757738.setOnClickListener(null);
    view2131757738 = null;
  }
}
