/*
 * Ties Builder4Activity's fields to its layout views and sends clicks on the seven radio buttons,
 * the builder_diy row, the title and the back button to the activity's onClick(View). The
 * constructor looks each view up by id, using ButterKnife's Utils, which throws on a missing id or
 * wrong type. For clickable views it keeps a reference so unbind can later remove their listeners.
 * The relative layout, the button and the edit text are only stored. unbind clears everything and
 * throws if it is called a second time.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class Builder4Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings were already
   * cleared.
   */
  private Builder4Activity target;

  /**
   * Each private view reference here is kept only so unbind can reach the view and detach its
   * click listener.
   */
  private View viewFriendship;

  private View viewHappyboll;

  private View viewBrotherboll;

  private View viewSpeedquik;

  private View viewAgility;

  private View viewPowerful;

  private View viewUnchoose;

  private View viewBuilderDiy;

  private View viewTvTitleHandInclude;

  private View viewIbBackHandInclude;

  @UiThread
  public Builder4Activity_ViewBinding(Builder4Activity target) {
    // Searches from the decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Builder4Activity_ViewBinding(final Builder4Activity target, View source) {
    this.target = target;

    View view;
    // The first of seven radio buttons. All of them share the same onClick as the other clickable
    // views, so the activity chooses the case by view id. For example, a tap on agility passes
    // that RadioButton to onClick.
    view = Utils.findRequiredView(source, R.id.friendship, "field 'mFriendship' and method 'onClick'");
    target.mFriendship = Utils.castView(view, R.id.friendship, "field 'mFriendship'", RadioButton.class);
    viewFriendship = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.happyboll, "field 'mHappyboll' and method 'onClick'");
    target.mHappyboll = Utils.castView(view, R.id.happyboll, "field 'mHappyboll'", RadioButton.class);
    viewHappyboll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brotherboll, "field 'mBrotherboll' and method 'onClick'");
    target.mBrotherboll = Utils.castView(view, R.id.brotherboll, "field 'mBrotherboll'", RadioButton.class);
    viewBrotherboll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speedquik, "field 'mSpeedquik' and method 'onClick'");
    target.mSpeedquik = Utils.castView(view, R.id.speedquik, "field 'mSpeedquik'", RadioButton.class);
    viewSpeedquik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agility, "field 'mAgility' and method 'onClick'");
    target.mAgility = Utils.castView(view, R.id.agility, "field 'mAgility'", RadioButton.class);
    viewAgility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerful, "field 'mPowerful' and method 'onClick'");
    target.mPowerful = Utils.castView(view, R.id.powerful, "field 'mPowerful'", RadioButton.class);
    viewPowerful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unchoose, "field 'mUnchoose' and method 'onClick'");
    target.mUnchoose = Utils.castView(view, R.id.unchoose, "field 'mUnchoose'", RadioButton.class);
    viewUnchoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout is made clickable here. Its listener is set the same way as the buttons'
    // listeners, so taps anywhere on the row reach onClick.
    view = Utils.findRequiredView(source, R.id.builder_diy, "field 'mBuilderDiy' and method 'onClick'");
    target.mBuilderDiy = Utils.castView(view, R.id.builder_diy, "field 'mBuilderDiy'", LinearLayout.class);
    viewBuilderDiy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are stored without a listener. mBuilder4Button gets no click handler from
    // this binder, and neither does the edit text.
    target.mBuilderRelDiy = Utils.findRequiredViewAsType(source, R.id.builder_rel_diy, "field 'mBuilderRelDiy'", RelativeLayout.class);
    target.mBuilder4Button = Utils.findRequiredViewAsType(source, R.id.builder4_button, "field 'mBuilder4Button'", Button.class);
    target.mBuilder4Ed = Utils.findRequiredViewAsType(source, R.id.builder4_ed, "field 'mBuilder4Ed'", EditText.class);
    // The title text view is clickable on this screen and also routes to onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude' and method 'onClick'");
    target.mTvTitleHandInclude = Utils.castView(view, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    viewTvTitleHandInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button's click goes through the same onClick, which must handle its id along with
    // the others.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    viewIbBackHandInclude = view;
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
    Builder4Activity target = this.target;
    // A second unbind call throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above holds even if a later step fails.
    this.target = null;

    // Clears every field the constructor set, including the three views that had no listener.
    target.mFriendship = null;
    target.mHappyboll = null;
    target.mBrotherboll = null;
    target.mSpeedquik = null;
    target.mAgility = null;
    target.mPowerful = null;
    target.mUnchoose = null;
    target.mBuilderDiy = null;
    target.mBuilderRelDiy = null;
    target.mBuilder4Button = null;
    target.mBuilder4Ed = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;

    // Removes each listener so the view no longer holds the anonymous listener and, through it,
    // the activity.
    viewFriendship.setOnClickListener(null);
    viewFriendship = null;
    viewHappyboll.setOnClickListener(null);
    viewHappyboll = null;
    viewBrotherboll.setOnClickListener(null);
    viewBrotherboll = null;
    viewSpeedquik.setOnClickListener(null);
    viewSpeedquik = null;
    viewAgility.setOnClickListener(null);
    viewAgility = null;
    viewPowerful.setOnClickListener(null);
    viewPowerful = null;
    viewUnchoose.setOnClickListener(null);
    viewUnchoose = null;
    viewBuilderDiy.setOnClickListener(null);
    viewBuilderDiy = null;
    viewTvTitleHandInclude.setOnClickListener(null);
    viewTvTitleHandInclude = null;
    viewIbBackHandInclude.setOnClickListener(null);
    viewIbBackHandInclude = null;
  }
}
