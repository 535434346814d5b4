/*
 * Wires ChoosePlaceActivity to its layout. The constructor finds each required view under a root
 * view, casts it to its field's type and stores it in the target. Eight clickable views also get a
 * DebouncingOnClickListener that forwards to target.onClick, and those views are kept in fields
 * here. unbind nulls the target's view fields and strips the listeners from the kept views; it may
 * run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChoosePlaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ChoosePlaceActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners it added.
   */
  private View recruitHandIconView;
  private View recruitGuardView;
  private View recruitFpView;
  private View recruitSfView;
  private View recruitZfView;
  private View publishRecuritView;
  private View settingHandIncludeView;
  private View backHandIncludeView;

  @UiThread
  public ChoosePlaceActivity_ViewBinding(ChoosePlaceActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePlaceActivity_ViewBinding(final ChoosePlaceActivity target, View source) {
    this.target = target;

    View view;
    // Find and cast are separate here because the same view both fills a field and receives a
    // listener; the description string is what ButterKnife reports when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.recruit_hand_icon, "field 'mRecruitHandIcon' and method 'onClick'");
    target.mRecruitHandIcon = Utils.castView(view, R.id.recruit_hand_icon, "field 'mRecruitHandIcon'", ImageView.class);
    recruitHandIconView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then calls onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable are found and cast in one call and get no listener.
    target.mRecruitName = Utils.findRequiredViewAsType(source, R.id.recruit_name, "field 'mRecruitName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_guard, "field 'mRecruitGuard' and method 'onClick'");
    target.mRecruitGuard = Utils.castView(view, R.id.recruit_guard, "field 'mRecruitGuard'", RadioButton.class);
    recruitGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_fp, "field 'mRecruitFp' and method 'onClick'");
    target.mRecruitFp = Utils.castView(view, R.id.recruit_fp, "field 'mRecruitFp'", RadioButton.class);
    recruitFpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_sf, "field 'mRecruitSf' and method 'onClick'");
    target.mRecruitSf = Utils.castView(view, R.id.recruit_sf, "field 'mRecruitSf'", RadioButton.class);
    recruitSfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_zf, "field 'mRecruitZf' and method 'onClick'");
    target.mRecruitZf = Utils.castView(view, R.id.recruit_zf, "field 'mRecruitZf'", RadioButton.class);
    recruitZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitEvnetAddress = Utils.findRequiredViewAsType(source, R.id.recruit_evnet_address, "field 'mRecruitEvnetAddress'", TextView.class);
    target.mRecruitLabel1 = Utils.findRequiredViewAsType(source, R.id.recruit_label1, "field 'mRecruitLabel1'", TextView.class);
    target.mRecruitLabel2 = Utils.findRequiredViewAsType(source, R.id.recruit_label2, "field 'mRecruitLabel2'", TextView.class);
    target.mRecruitLabel3 = Utils.findRequiredViewAsType(source, R.id.recruit_label3, "field 'mRecruitLabel3'", TextView.class);
    target.mRecruitLabel4 = Utils.findRequiredViewAsType(source, R.id.recruit_label4, "field 'mRecruitLabel4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_recurit, "field 'mPublishRecurit' and method 'onClick'");
    target.mPublishRecurit = Utils.castView(view, R.id.publish_recurit, "field 'mPublishRecurit'", Button.class);
    publishRecuritView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitContentTwo = Utils.findRequiredViewAsType(source, R.id.recruit_content_two, "field 'mRecruitContentTwo'", EditText.class);
    target.mRecruitContentLl = Utils.findRequiredViewAsType(source, R.id.recruit_content_ll, "field 'mRecruitContentLl'", LinearLayout.class);
    target.mLabelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'mLabelRv'", RecyclerView.class);
    // The header's setting and back views are bound for clicks only; the activity has no bound
    // fields for them.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "method 'onClick'");
    settingHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "method 'onClick'");
    backHandIncludeView = view;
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
    ChoosePlaceActivity target = this.target;
    // Calling unbind a second time fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the target's fields drops its references to the views.
    target.mRecruitHandIcon = null;
    target.mRecruitName = null;
    target.mRecruitGuard = null;
    target.mRecruitFp = null;
    target.mRecruitSf = null;
    target.mRecruitZf = null;
    target.mRecruitEvnetAddress = null;
    target.mRecruitLabel1 = null;
    target.mRecruitLabel2 = null;
    target.mRecruitLabel3 = null;
    target.mRecruitLabel4 = null;
    target.mPublishRecurit = null;
    target.mRecruitContentTwo = null;
    target.mRecruitContentLl = null;
    target.mLabelRv = null;

    // Removing each listener drops the reference to the target that the listener holds.
    recruitHandIconView.setOnClickListener(null);
    recruitHandIconView = null;
    recruitGuardView.setOnClickListener(null);
    recruitGuardView = null;
    recruitFpView.setOnClickListener(null);
    recruitFpView = null;
    recruitSfView.setOnClickListener(null);
    recruitSfView = null;
    recruitZfView.setOnClickListener(null);
    recruitZfView = null;
    publishRecuritView.setOnClickListener(null);
    publishRecuritView = null;
    settingHandIncludeView.setOnClickListener(null);
    settingHandIncludeView = null;
    backHandIncludeView.setOnClickListener(null);
    backHandIncludeView = null;
  }
}
