/*
 * Connects the six view fields of Builder3Activity to their layout ids and releases them again.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one accepts any root view. unbind clears the fields and the stored target and may
 * run only once per binding object.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class Builder3Activity_ViewBinding implements Unbinder {
  private Builder3Activity target;

  @UiThread
  public Builder3Activity_ViewBinding(Builder3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Builder3Activity_ViewBinding(Builder3Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing under
    // source or the view is not of the given class, so layout ids and field types must match.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mBuilderMyPark = Utils.findRequiredViewAsType(source, R.id.builder_my_park, "field 'mBuilderMyPark'", EditText.class);
    target.mBuilderBollPark = Utils.findRequiredViewAsType(source, R.id.builder_boll_park, "field 'mBuilderBollPark'", TextView.class);
    target.mBuilderAdress = Utils.findRequiredViewAsType(source, R.id.builder_adress, "field 'mBuilderAdress'", TextView.class);
    target.mBuilder3Button = Utils.findRequiredViewAsType(source, R.id.builder3_button, "field 'mBuilder3Button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Builder3Activity target = this.target;
    // A second unbind call finds target already null and throws, so a double release is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBuilderMyPark = null;
    target.mBuilderBollPark = null;
    target.mBuilderAdress = null;
    target.mBuilder3Button = null;
  }
}
