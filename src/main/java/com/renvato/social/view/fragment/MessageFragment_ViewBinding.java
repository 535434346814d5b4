/*
 * Binds four views of the message screen into MessageFragment. The constructor finds each view by
 * id in the source view and casts it to TextView or LinearLayout, and throws if one is absent or
 * has another class. No click handlers are attached, so unbind only has fields to null.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mAboutMeDio = Utils.findRequiredViewAsType(source, R.id.about_me_dio, "field 'mAboutMeDio'", TextView.class);
    target.mAboutMeContent = Utils.findRequiredViewAsType(source, R.id.about_me_content, "field 'mAboutMeContent'", TextView.class);
    target.mAboutMeLl = Utils.findRequiredViewAsType(source, R.id.about_me_ll, "field 'mAboutMeLl'", LinearLayout.class);
    target.mMessageState = Utils.findRequiredViewAsType(source, R.id.message_state, "field 'mMessageState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutMeDio = null;
    target.mAboutMeContent = null;
    target.mAboutMeLl = null;
    target.mMessageState = null;
  }
}
