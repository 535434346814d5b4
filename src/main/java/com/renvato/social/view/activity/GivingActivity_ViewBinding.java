/*
 * Binds GivingActivity's seven view fields to their layout ids. Clicks on the back button, the
 * search box and the confirm button all go to the activity's single onClick, which tells them
 * apart by view id. The constructor that takes only the activity searches its window's decor view.
 * A missing view or a wrong type makes the required-view lookups throw during construction. Each
 * click-bound view is also kept in its own field, so unbind can remove its listener after the
 * activity's fields are nulled.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class GivingActivity_ViewBinding implements Unbinder {
  private GivingActivity target;

  /**
   * Holds the back button.
   */
  private View view2131755357;

  /**
   * Holds the confirm button.
   */
  private View view2131755539;

  /**
   * Holds the search box.
   */
  private View view2131756371;

  @UiThread
  public GivingActivity_ViewBinding(GivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GivingActivity_ViewBinding(final GivingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sreach_friend, "field 'mSreachFriend' and method 'onClick'");
    target.mSreachFriend = Utils.castView(view, R.id.sreach_friend, "field 'mSreachFriend'", EditText.class);
    view2131756371 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView and the two search-result views are only assigned to fields; no listener is
    // set on them.
    target.mGivingRv = Utils.findRequiredViewAsType(source, R.id.giving_rv, "field 'mGivingRv'", RecyclerView.class);
    target.mSreachHand = Utils.findRequiredViewAsType(source, R.id.sreach_hand, "field 'mSreachHand'", ImageView.class);
    target.mSreachName = Utils.findRequiredViewAsType(source, R.id.sreach_name, "field 'mSreachName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comfire_bt, "field 'mComfireBt' and method 'onClick'");
    target.mComfireBt = Utils.castView(view, R.id.comfire_bt, "field 'mComfireBt'", Button.class);
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GivingActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSreachFriend = null;
    target.mGivingRv = null;
    target.mSreachHand = null;
    target.mSreachName = null;
    target.mComfireBt = null;

    // The stored view fields let each listener be removed even though the activity's references
    // were cleared just above.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756371.setOnClickListener(null);
    view2131756371 = null;
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
  }
}
