/*
 * Binds GuildEneryActvity's six view fields by id. Clicks on the back button and on the address
 * text both go to the activity's onClick, which tells them apart by view id. The single-argument
 * constructor searches the activity's decor view, and the two-argument one searches any root it is
 * given. Any missing or mistyped view makes construction throw. unbind nulls the fields and
 * removes both listeners through the two view fields kept here.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class GuildEneryActvity_ViewBinding implements Unbinder {
  private GuildEneryActvity target;

  /**
   * Holds the back button, so that unbind can remove its listener.
   */
  private View view2131755357;

  /**
   * Holds the address text view, so that unbind can remove its listener.
   */
  private View view2131755493;

  @UiThread
  public GuildEneryActvity_ViewBinding(GuildEneryActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildEneryActvity_ViewBinding(final GuildEneryActvity target, View source) {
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
    // These three views are only assigned; their scroll and adapter handling is set up by the
    // activity itself.
    target.mGuildEneryRv = Utils.findRequiredViewAsType(source, R.id.guild_enery_rv, "field 'mGuildEneryRv'", RecyclerView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", RelativeLayout.class);
    target.mPoewerNet = Utils.findRequiredViewAsType(source, R.id.poewer_net, "field 'mPoewerNet'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131755493 = view;
    // Clicks on the address text go to the same onClick as the back button; a debounced listener
    // drops a click that comes right after another one.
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
    GuildEneryActvity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mGuildEneryRv = null;
    target.mHand = null;
    target.mPoewerNet = null;
    target.mTvAddress = null;

    // Listeners are removed through the stored view fields, because the activity's own fields were
    // nulled just above.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
  }
}
