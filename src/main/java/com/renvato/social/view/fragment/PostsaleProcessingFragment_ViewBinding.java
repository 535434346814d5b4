/*
 * Binds the three views of PostsaleProcessingFragment from an inflated layout, and clears them
 * again in unbind. The constructor looks up each view by id in source and stores it in the
 * fragment's field, failing if the view is missing or has the wrong type.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PostsaleProcessingFragment_ViewBinding implements Unbinder {
  private PostsaleProcessingFragment target;

  @UiThread
  public PostsaleProcessingFragment_ViewBinding(PostsaleProcessingFragment target, View source) {
    this.target = target;

    target.mPinglunContent = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'mPinglunContent'", TextView.class);
    target.mPinglunRv = Utils.findRequiredViewAsType(source, R.id.pinglun_rv, "field 'mPinglunRv'", RecyclerView.class);
    target.mNoPinglun = Utils.findRequiredViewAsType(source, R.id.no_pinglun, "field 'mNoPinglun'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsaleProcessingFragment target = this.target;
    // On a second unbind call, target is already null and the call throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinglunContent = null;
    target.mPinglunRv = null;
    target.mNoPinglun = null;
  }
}
