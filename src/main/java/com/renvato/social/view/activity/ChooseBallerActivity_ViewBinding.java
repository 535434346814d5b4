/*
 * Connects ChooseBallerActivity's bound fields to views found by id under a source view. It also
 * routes clicks on the back, search, cancel and delete controls to the activity's onClick through
 * DebouncingOnClickListener. The constructor must run after the layout is set, because every
 * lookup is required to succeed. unbind nulls each field, detaches the four listeners and drops
 * the target; a second call throws IllegalStateException.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ChooseBallerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings have already been released.
   */
  private ChooseBallerActivity target;

  /**
   * The four click targets are kept so unbind can remove their listeners.
   */
  private View viewIbBackHand;
  private View viewTvSearchHand;
  private View viewSearchCancel;
  private View viewSearchDelete;

  @UiThread
  public ChooseBallerActivity_ViewBinding(ChooseBallerActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBallerActivity_ViewBinding(final ChooseBallerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field in the quoted description when the id
    // is absent or the view has the wrong type.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHand = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, and then forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBuilderRv = Utils.findRequiredViewAsType(source, R.id.builder_rv, "field 'mBuilderRv'", RecyclerView.class);
    target.mBtLl = Utils.findRequiredViewAsType(source, R.id.bt_ll, "field 'mBtLl'", LinearLayout.class);
    target.mUserMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'mUserMoney'", TextView.class);
    target.mUserJun = Utils.findRequiredViewAsType(source, R.id.user_jun, "field 'mUserJun'", TextView.class);
    target.mUserMax = Utils.findRequiredViewAsType(source, R.id.user_max, "field 'mUserMax'", TextView.class);
    target.mTishiLl = Utils.findRequiredViewAsType(source, R.id.tishi_ll, "field 'mTishiLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude' and method 'onClick'");
    target.mTvSearchHandInclude = Utils.castView(view, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    viewTvSearchHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSreachHand = Utils.findRequiredViewAsType(source, R.id.sreach_hand, "field 'mSreachHand'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancel' and method 'onClick'");
    target.mSearchCancel = Utils.castView(view, R.id.search_cancel, "field 'mSearchCancel'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchTextTeam = Utils.findRequiredViewAsType(source, R.id.search_text_team, "field 'mSearchTextTeam'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'onClick'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageButton.class);
    viewSearchDelete = view;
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
    ChooseBallerActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mBuilderRv = null;
    target.mBtLl = null;
    target.mUserMoney = null;
    target.mUserJun = null;
    target.mUserMax = null;
    target.mTishiLl = null;
    target.mTvSearchHandInclude = null;
    target.mSreachHand = null;
    target.mSearchCancel = null;
    target.mSearchTextTeam = null;
    target.mSearchDelete = null;

    // Removing listeners before dropping the references stops later clicks from reaching an
    // activity whose fields are gone.
    viewIbBackHand.setOnClickListener(null);
    viewIbBackHand = null;
    viewTvSearchHand.setOnClickListener(null);
    viewTvSearchHand = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
  }
}
