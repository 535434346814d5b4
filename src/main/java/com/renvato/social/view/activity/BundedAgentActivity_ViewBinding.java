/*
 * ButterKnife binding for BundedAgentActivity: the constructor assigns each annotated field from
 * the view tree and hooks clicks on the back button and the contact-service view to the activity's
 * onClick. unbind undoes all of it once, nulling the fields and removing both listeners.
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

public class BundedAgentActivity_ViewBinding implements Unbinder {
  private BundedAgentActivity target;

  /**
   * Kept only so unbind can detach the click listener; contactServiceView serves the same role.
   */
  private View ibBackHandIncludeView;

  private View contactServiceView;

  @UiThread
  public BundedAgentActivity_ViewBinding(BundedAgentActivity target) {
    // Uses the window's decor view as the search root, so any view installed by setContentView is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BundedAgentActivity_ViewBinding(final BundedAgentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted description names the
    // field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Debounced, so a repeat click arriving before the previous one has been handled is dropped
    // instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAgentHand = Utils.findRequiredViewAsType(source, R.id.agent_hand, "field 'mAgentHand'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'mContactService' and method 'onClick'");
    target.mContactService = Utils.castView(view, R.id.contact_service, "field 'mContactService'", TextView.class);
    contactServiceView = view;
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
    BundedAgentActivity target = this.target;
    // A second unbind throws, since target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mAgentHand = null;
    target.mUserName = null;
    target.mInviteCode = null;
    target.mContactService = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
