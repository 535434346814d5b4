/*
 * Butter Knife binder for AddFriendActivity that only looks up views. The tab bar, the MyViewPager
 * and the search button are found in the source view by id and cast to their declared types, with
 * no click handling. unbind sets the three fields back to null and rejects a second call with an
 * IllegalStateException.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.MyViewPager;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
    this.target = target;

    target.mAddFriendTab = Utils.findRequiredViewAsType(source, R.id.add_friend_tab, "field 'mAddFriendTab'", TabLayout.class);
    target.mAddFriendVp = Utils.findRequiredViewAsType(source, R.id.add_friend_vp, "field 'mAddFriendVp'", MyViewPager.class);
    // The search view is bound as an ImageButton, so its layout element must be of that type or
    // binding fails here.
    target.mTvSearchHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddFriendTab = null;
    target.mAddFriendVp = null;
    target.mTvSearchHandInclude = null;
  }
}
