/*
 * Ties CollectionActivity's fields to its layout views using ButterKnife's Utils lookups, which
 * throw if an id is missing or a view has the wrong type. Only the back button gets a click
 * listener, which calls the activity's onClick(View). The list, the empty-state image, the refresh
 * layout and the title are only stored. unbind clears them all and throws on a second call.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Holds the back button only so unbind can detach its listener. The name is an identifier as it
   * stands.
   */
  private View view2131755357;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the decor view as the root, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // A debounced listener: repeat taps are ignored until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views have no listener here. The activity uses them directly, so their lookup is
    // all that is needed.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mCollectionRv = Utils.findRequiredViewAsType(source, R.id.collection_rv, "field 'mCollectionRv'", RecyclerView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mCollectionSrl = Utils.findRequiredViewAsType(source, R.id.collection_srl, "field 'mCollectionSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mTvTitleHandInclude = null;
    target.mCollectionRv = null;
    target.mNullData = null;
    target.mCollectionSrl = null;

    // Only the back button had a listener, so it is the only one to detach.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
