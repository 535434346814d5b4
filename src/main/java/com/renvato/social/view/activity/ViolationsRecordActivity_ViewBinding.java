/*
 * Binds ViolationsRecordActivity's header title, back button and five count text views to its
 * fields, and routes back-button clicks to the activity's onClick through a debouncing listener.
 * Every lookup happens once in the constructor, which throws if an id is missing or the view has
 * another type. unbind reverses this by nulling every field and removing the listener, and it
 * throws on a second call.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ViolationsRecordActivity_ViewBinding implements Unbinder {
  private ViolationsRecordActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public ViolationsRecordActivity_ViewBinding(ViolationsRecordActivity target) {
    // Searching from the window's decor view makes any view in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationsRecordActivity_ViewBinding(final ViolationsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // One lookup serves both the field and the click binding. The description names both uses, so
    // a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChangeList = Utils.findRequiredViewAsType(source, R.id.change_list, "field 'mChangeList'", TextView.class);
    target.mFailThing = Utils.findRequiredViewAsType(source, R.id.fail_thing, "field 'mFailThing'", TextView.class);
    target.mFalseThing = Utils.findRequiredViewAsType(source, R.id.false_thing, "field 'mFalseThing'", TextView.class);
    target.mOuttimeThing = Utils.findRequiredViewAsType(source, R.id.outtime_thing, "field 'mOuttimeThing'", TextView.class);
    target.mIsFalse = Utils.findRequiredViewAsType(source, R.id.is_false, "field 'mIsFalse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationsRecordActivity target = this.target;
    // A cleared target marks a finished unbind, and this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mChangeList = null;
    target.mFailThing = null;
    target.mFalseThing = null;
    target.mOuttimeThing = null;
    target.mIsFalse = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
