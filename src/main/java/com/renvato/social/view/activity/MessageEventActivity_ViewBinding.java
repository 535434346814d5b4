/*
 * Binds six views of a MessageEventActivity window into the activity's fields and clears them
 * again on unbind. The constructor resolves each id in a source view and stores the result in the
 * target. Unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.DeleteRecyclerView;

public class MessageEventActivity_ViewBinding implements Unbinder {
  private MessageEventActivity target;

  @UiThread
  public MessageEventActivity_ViewBinding(MessageEventActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id is
    // looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageEventActivity_ViewBinding(MessageEventActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name goes into that error message.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mMessageEventRv = Utils.findRequiredViewAsType(source, R.id.message_event_rv, "field 'mMessageEventRv'", DeleteRecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mBgHecommendLoading = Utils.findRequiredViewAsType(source, R.id.bg_hecommend_loading, "field 'mBgHecommendLoading'", ImageView.class);
    target.mLoadLl = Utils.findRequiredViewAsType(source, R.id.load_ll, "field 'mLoadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageEventActivity target = this.target;
    // A second unbind finds target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mMessageEventRv = null;
    target.mNullData = null;
    target.mBgHecommendLoading = null;
    target.mLoadLl = null;
  }
}
