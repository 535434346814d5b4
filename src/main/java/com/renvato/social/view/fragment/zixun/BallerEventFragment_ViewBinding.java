/*
 * Butter Knife binding that finds the fragment's views in the given root view, assigns them to its
 * fields and sends clicks on the send icon to the fragment's onClick. The constructor must run on
 * the UI thread before the fields are used. unbind undoes it by nulling the fields and removing
 * the click listener.
 */
package com.renvato.social.view.fragment.zixun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.BackEditText;

public class BallerEventFragment_ViewBinding implements Unbinder {
  private BallerEventFragment target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after the target's
   * references are nulled.
   */
  private View sendIvView;

  @UiThread
  public BallerEventFragment_ViewBinding(final BallerEventFragment target, View source) {
    this.target = target;

    target.mCircleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'mCircleEt'", BackEditText.class);
    target.mEditTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'mEditTextBodyLl'", LinearLayout.class);
    View view;
    // Each findRequired lookup throws an exception naming the field if the id is not in source, so
    // a layout without sendIv stops the binding here.
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'mSendIv' and method 'onClick'");
    target.mSendIv = Utils.castView(view, R.id.sendIv, "field 'mSendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.mBodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'mBodyLayout'", LinearLayout.class);
    target.mLoadLl = Utils.findRequiredViewAsType(source, R.id.load_ll, "field 'mLoadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallerEventFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleEt = null;
    target.mEditTextBodyLl = null;
    target.mSendIv = null;
    target.mBodyLayout = null;
    target.mLoadLl = null;

    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
