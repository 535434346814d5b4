/*
 * Wires MessageTotalActivity's header, list and empty-state image from a source view. The back
 * button and the list each get a debouncing listener that forwards clicks to the activity's
 * onClick. Both listened views are kept so unbind can detach them after nulling the activity's
 * four fields. Unbind works once, and a second call throws.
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
import com.renvato.social.wight.DeleteRecyclerView;

public class MessageTotalActivity_ViewBinding implements Unbinder {
  private MessageTotalActivity target;

  private View ibBackHandIncludeView;

  /**
   * Holds the list view for unbind, and like the back button reference it is set in the
   * constructor and cleared in unbind.
   */
  private View messageTotalRvView;

  @UiThread
  public MessageTotalActivity_ViewBinding(MessageTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTotalActivity_ViewBinding(final MessageTotalActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so it is reassigned before each
    // such lookup.
    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_total_rv, "field 'mMessageTotalRv' and method 'onClick'");
    target.mMessageTotalRv = Utils.castView(view, R.id.message_total_rv, "field 'mMessageTotalRv'", DeleteRecyclerView.class);
    messageTotalRvView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMessageTotalRv = null;
    target.mNullData = null;

    // Listeners are removed before the references are dropped, because afterwards nothing is left
    // to reach the views.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    messageTotalRvView.setOnClickListener(null);
    messageTotalRvView = null;
  }
}
