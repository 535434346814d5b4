/*
 * Binds an AboutWeActivity's views to its fields and sends taps on four views to the activity's
 * onClick. mTvTitleHandInclude and mGetBan are bound without listeners. unbind clears every bound
 * field, detaches the four listeners, and may be called only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then rejects any further call.
   */
  private AboutWeActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners directly.
   */
  private View view7f09026d;

  private View view7f0902d0;

  private View view7f0902b5;

  private View view7f090114;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // A missing id or a wrong widget type throws here, and the message names both the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view7f09026d = view;
    // DebouncingOnClickListener drops rapid repeat taps. All four views share one onClick and pass
    // in the tapped view, which the activity tells apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_pinfen, "field 'mWePinfen' and method 'onClick'");
    target.mWePinfen = Utils.castView(view, R.id.we_pinfen, "field 'mWePinfen'", LinearLayout.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the text is bound for this field; no click handler is attached.
    target.mGetBan = Utils.findRequiredViewAsType(source, R.id.get_ban, "field 'mGetBan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_ban, "field 'mSeeBan' and method 'onClick'");
    target.mSeeBan = Utils.castView(view, R.id.see_ban, "field 'mSeeBan'", LinearLayout.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_privacy, "field 'mCompanyPrivacy' and method 'onClick'");
    target.mCompanyPrivacy = Utils.castView(view, R.id.company_privacy, "field 'mCompanyPrivacy'", TextView.class);
    view7f090114 = view;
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
    AboutWeActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mWePinfen = null;
    target.mGetBan = null;
    target.mSeeBan = null;
    target.mCompanyPrivacy = null;

    // Removing each listener stops the views from holding the anonymous listeners that reference
    // the activity through target.
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
