/*
 * Binds the views of BuilderGuildActivity's layout into the activity's fields and routes clicks
 * from four of them to the activity's onClick. The constructor looks up each view by id and casts
 * it to the field's type. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind later nulls the activity fields and detaches those
 * listeners. The constructor must run after the layout is inflated, and unbind may be called only
 * once.
 */
package com.renvato.social.view.aboutboll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BuilderGuildActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BuilderGuildActivity target;

  /**
   * These four fields keep the clicked views only so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View viewIbBackHandInclude;
  private View viewGuildHandChoose;
  private View viewChooseAddressLl;
  private View viewGuildHandLl;

  @UiThread
  public BuilderGuildActivity_ViewBinding(BuilderGuildActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuilderGuildActivity_ViewBinding(final BuilderGuildActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
    // All four listeners call the same target.onClick, so the activity tells them apart by view
    // id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuildHand = Utils.findRequiredViewAsType(source, R.id.guild_hand, "field 'mGuildHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guild_hand_choose, "field 'mGuildHandChoose' and method 'onClick'");
    target.mGuildHandChoose = Utils.castView(view, R.id.guild_hand_choose, "field 'mGuildHandChoose'", LinearLayout.class);
    viewGuildHandChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuildName = Utils.findRequiredViewAsType(source, R.id.guild_name, "field 'mGuildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_address_ll, "field 'mChooseAddressLl' and method 'onClick'");
    target.mChooseAddressLl = Utils.castView(view, R.id.choose_address_ll, "field 'mChooseAddressLl'", LinearLayout.class);
    viewChooseAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guild_hand_ll, "field 'mGuildHandLl' and method 'onClick'");
    target.mGuildHandLl = Utils.castView(view, R.id.guild_hand_ll, "field 'mGuildHandLl'", TextView.class);
    viewGuildHandLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuilderGuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call throws at the check above
    // instead of touching the fields again.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGuildHand = null;
    target.mGuildHandChoose = null;
    target.mGuildName = null;
    target.mChooseAddressLl = null;
    target.mGuildHandLl = null;
    target.mTvAddress = null;

    // Detaching each listener drops the anonymous instance that captures target, so the views no
    // longer refer back to the activity.
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
    viewGuildHandChoose.setOnClickListener(null);
    viewGuildHandChoose = null;
    viewChooseAddressLl.setOnClickListener(null);
    viewChooseAddressLl = null;
    viewGuildHandLl.setOnClickListener(null);
    viewGuildHandLl = null;
  }
}
