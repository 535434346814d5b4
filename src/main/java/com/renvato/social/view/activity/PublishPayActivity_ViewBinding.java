/*
 * Binds a PublishPayActivity's views to its fields and sends clicks on six of them to the
 * activity's onClick, then undoes both in unbind. The two-argument constructor looks up each view
 * by id under a root view and casts it to the field's type. Each clickable view is also kept in a
 * private field so that unbind can remove its listener. The constructor must run once before
 * unbind. unbind may run only once, because a second call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

@SuppressWarnings("ALL")
public class PublishPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared, and unbind checks
   * for that.
   */
  private PublishPayActivity target;

  /**
   * Keeps the back button view so that unbind can detach its listener. The other five View fields
   * below do the same for the choose-time row, the checkbox, the bottom button, the address row
   * and the last text view.
   */
  private View view2131755357;

  private View view2131757912;

  private View view2131757918;

  private View view2131757619;

  private View view2131755483;

  private View view2131757919;

  @UiThread
  public PublishPayActivity_ViewBinding(PublishPayActivity target) {
    // Uses the window's decor view as the lookup root so that every id in the content view is
    // reachable. The activity's layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPayActivity_ViewBinding(final PublishPayActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The lookup is done once, then cast, stored for unbind and given a listener. The message
    // names both the field and the method, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // posted. The guard is shared by all such listeners, so two fast taps on different views give
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick. The activity has to tell the views apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    target.mInputPayMoney = Utils.findRequiredViewAsType(source, R.id.input_pay_money, "field 'mInputPayMoney'", EditText.class);
    target.mViewTime = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'mViewTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_time_ll, "field 'mChooseTimeLl' and method 'onClick'");
    target.mChooseTimeLl = Utils.castView(view, R.id.choose_time_ll, "field 'mChooseTimeLl'", LinearLayout.class);
    view2131757912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayPublishIcon = Utils.findRequiredViewAsType(source, R.id.pay_publish_icon, "field 'mPayPublishIcon'", ImageView.class);
    target.mPayPublishName = Utils.findRequiredViewAsType(source, R.id.pay_publish_name, "field 'mPayPublishName'", TextView.class);
    target.mPublishPaySize = Utils.findRequiredViewAsType(source, R.id.publish_pay_size, "field 'mPublishPaySize'", TextView.class);
    target.mPublishPayNumber = Utils.findRequiredViewAsType(source, R.id.publish_pay_number, "field 'mPublishPayNumber'", TextView.class);
    target.mMaxPayMoney = Utils.findRequiredViewAsType(source, R.id.max_pay_money, "field 'mMaxPayMoney'", TextView.class);
    target.mPublishPayingNumber = Utils.findRequiredViewAsType(source, R.id.publish_paying_number, "field 'mPublishPayingNumber'", TextView.class);
    target.mPublishMinSale = Utils.findRequiredViewAsType(source, R.id.publish_min_sale, "field 'mPublishMinSale'", TextView.class);
    target.mNeedMoney = Utils.findRequiredViewAsType(source, R.id.need_money, "field 'mNeedMoney'", TextView.class);
    target.mPostageMoney = Utils.findRequiredViewAsType(source, R.id.postage_money, "field 'mPostageMoney'", TextView.class);
    target.mPublishTotalMoney = Utils.findRequiredViewAsType(source, R.id.publish_total_money, "field 'mPublishTotalMoney'", TextView.class);
    target.mPublishPayName = Utils.findRequiredViewAsType(source, R.id.publish_pay_name, "field 'mPublishPayName'", TextView.class);
    target.mPublishPayAddress = Utils.findRequiredViewAsType(source, R.id.publish_pay_address, "field 'mPublishPayAddress'", TextView.class);
    // The checkbox's listener is a click listener, so it fires on taps but not when the checked
    // state is changed from code.
    view = Utils.findRequiredView(source, R.id.agress_baller, "field 'mAgressBaller' and method 'onClick'");
    target.mAgressBaller = Utils.castView(view, R.id.agress_baller, "field 'mAgressBaller'", CheckBox.class);
    view2131757918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.boot_bt, "field 'mBootBt' and method 'onClick'");
    target.mBootBt = Utils.castView(view, R.id.boot_bt, "field 'mBootBt'", LinearLayout.class);
    view2131757619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_address, "field 'mViewAddress' and method 'onClick'");
    target.mViewAddress = Utils.castView(view, R.id.view_address, "field 'mViewAddress'", LinearLayout.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baller_maijie, "field 'mBallerMaijie' and method 'onClick'");
    target.mBallerMaijie = Utils.castView(view, R.id.baller_maijie, "field 'mBallerMaijie'", TextView.class);
    view2131757919 = view;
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
    PublishPayActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed along with the layout. After this the activity
    // must not use these fields.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mInputPayMoney = null;
    target.mViewTime = null;
    target.mChooseTimeLl = null;
    target.mPayPublishIcon = null;
    target.mPayPublishName = null;
    target.mPublishPaySize = null;
    target.mPublishPayNumber = null;
    target.mMaxPayMoney = null;
    target.mPublishPayingNumber = null;
    target.mPublishMinSale = null;
    target.mNeedMoney = null;
    target.mPostageMoney = null;
    target.mPublishTotalMoney = null;
    target.mPublishPayName = null;
    target.mPublishPayAddress = null;
    target.mAgressBaller = null;
    target.mTotalMoney = null;
    target.mBootBt = null;
    target.mViewAddress = null;
    target.mBallerMaijie = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131757912.setOnClickListener(null);
    view2131757912 = null;
    view2131757918.setOnClickListener(null);
    view2131757918 = null;
    view2131757619.setOnClickListener(null);
    view2131757619 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131757919.setOnClickListener(null);
    view2131757919 = null;
  }
}
