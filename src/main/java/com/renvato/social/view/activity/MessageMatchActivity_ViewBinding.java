/*
 * Connects a MessageMatchActivity to its title text, back button and recycler view, which are
 * found by id and stored in the activity. The back button gets a debouncing click listener that
 * forwards to the activity's onClick. The listened view is kept separately so unbind can detach
 * the listener after clearing the fields.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MessageMatchActivity_ViewBinding implements Unbinder {
  private MessageMatchActivity target;

  /**
   * Held so that unbind can remove the click listener; it is non-null from construction until
   * unbind.
   */
  private View ibBackHandIncludeView;

  @UiThread
  public MessageMatchActivity_ViewBinding(MessageMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMatchActivity_ViewBinding(final MessageMatchActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The view is found once and used both for the typed field and for the listener, so the lookup
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMessageMatchRv = Utils.findRequiredViewAsType(source, R.id.message_match_rv, "field 'mMessageMatchRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMessageMatchRv = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
