/*
 * Binds seven views of a MainActivity layout to the activity's fields: the change_add button, five
 * AlphaTabView tabs and the activity_main root. No click listeners are attached, so unbind only
 * sets those fields back to null, and a second unbind throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.renvato.social.wight.tab.AlphaTabView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view serves as the search root, so activity_main and its children are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view does not have the field's type,
    // including the custom AlphaTabView.
    target.mChangeAdd = Utils.findRequiredViewAsType(source, R.id.change_add, "field 'mChangeAdd'", ImageButton.class);
    target.mTabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'mTabThree'", AlphaTabView.class);
    target.mTabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'mTabOne'", AlphaTabView.class);
    target.mTabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'mTabTwo'", AlphaTabView.class);
    target.mTabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'mTabFour'", AlphaTabView.class);
    // The mTabStore field is bound to the tab_big id, so a search for the field's name will not
    // find that id in the layout.
    target.mTabStore = Utils.findRequiredViewAsType(source, R.id.tab_big, "field 'mTabStore'", AlphaTabView.class);
    target.mActivityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeAdd = null;
    target.mTabThree = null;
    target.mTabOne = null;
    target.mTabTwo = null;
    target.mTabFour = null;
    target.mTabStore = null;
    target.mActivityMain = null;
  }
}
