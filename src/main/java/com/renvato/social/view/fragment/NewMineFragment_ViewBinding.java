/*
 * Connects NewMineFragment's view fields and click handling to the inflated layout. The
 * constructor fills 21 fields by id, and seven of those views also get a debouncing click listener
 * that forwards to the fragment's single onClick. Each of those seven views is also kept in a
 * private View field. unbind nulls every fragment field and then uses those private references to
 * remove the listeners. It therefore relies on the constructor having finished and may run only
 * once.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  /**
   * Kept apart from the fragment's typed fields because unbind nulls those first and still needs
   * the views afterwards to detach their listeners.
   */
  private View mMineShareView;
  private View mMineIntegralLlView;
  private View mMineAttentionLlView;
  private View mMineFansLlView;
  private View mMineMessageView;
  private View mTvSearchHandIncludeView;
  private View mJobRlView;

  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView long enough
    // to cast it, save it and attach a listener.
    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mMineRv = Utils.findRequiredViewAsType(source, R.id.mine_rv, "field 'mMineRv'", RecyclerView.class);
    target.mMineContentRv = Utils.findRequiredViewAsType(source, R.id.mine_content_rv, "field 'mMineContentRv'", RecyclerView.class);
    target.mMineHandIcon = Utils.findRequiredViewAsType(source, R.id.mine_hand_icon, "field 'mMineHandIcon'", ImageView.class);
    target.mMineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mMineName'", TextView.class);
    target.mGuildPerson = Utils.findRequiredViewAsType(source, R.id.guild_person, "field 'mGuildPerson'", TextView.class);
    target.mMineSeat = Utils.findRequiredViewAsType(source, R.id.mine_seat, "field 'mMineSeat'", TextView.class);
    target.mMineHeight = Utils.findRequiredViewAsType(source, R.id.mine_height, "field 'mMineHeight'", TextView.class);
    target.mMineWeight = Utils.findRequiredViewAsType(source, R.id.mine_weight, "field 'mMineWeight'", TextView.class);
    // Looked up as a plain View first so one reference can serve both the typed field and the
    // listener. The message names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.mine_share, "field 'mMineShare' and method 'onClick'");
    // castView fails if the found view is not a TextView, for example if mine_share were an
    // ImageView in the layout.
    target.mMineShare = Utils.castView(view, R.id.mine_share, "field 'mMineShare'", TextView.class);
    mMineShareView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself, then
    // calls doClick. Every clickable view here goes to the same target.onClick with the clicked
    // view, so that method must tell the seven sources apart by its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMinePublish = Utils.findRequiredViewAsType(source, R.id.mine_publish, "field 'mMinePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_integral_ll, "field 'mMineIntegralLl' and method 'onClick'");
    target.mMineIntegralLl = Utils.castView(view, R.id.mine_integral_ll, "field 'mMineIntegralLl'", LinearLayout.class);
    mMineIntegralLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineAttention = Utils.findRequiredViewAsType(source, R.id.mine_attention, "field 'mMineAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_attention_ll, "field 'mMineAttentionLl' and method 'onClick'");
    target.mMineAttentionLl = Utils.castView(view, R.id.mine_attention_ll, "field 'mMineAttentionLl'", LinearLayout.class);
    mMineAttentionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineFans = Utils.findRequiredViewAsType(source, R.id.mine_fans, "field 'mMineFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_fans_ll, "field 'mMineFansLl' and method 'onClick'");
    target.mMineFansLl = Utils.castView(view, R.id.mine_fans_ll, "field 'mMineFansLl'", LinearLayout.class);
    mMineFansLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mMineMessage' and method 'onClick'");
    // Bound as a LinearLayout rather than a TextView, so the cast here checks for that container
    // type.
    target.mMineMessage = Utils.castView(view, R.id.mine_message, "field 'mMineMessage'", LinearLayout.class);
    mMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude' and method 'onClick'");
    // Cast to ImageButton, yet it still reaches the same onClick as the text and layout entries.
    target.mTvSearchHandInclude = Utils.castView(view, R.id.tv_search_hand_include, "field 'mTvSearchHandInclude'", ImageButton.class);
    mTvSearchHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineNsv = Utils.findRequiredViewAsType(source, R.id.mine_nsv, "field 'mMineNsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.job_rl, "field 'mJobRl' and method 'onClick'");
    target.mJobRl = Utils.castView(view, R.id.job_rl, "field 'mJobRl'", RelativeLayout.class);
    mJobRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup has no listener, so unbind only needs to null its field.
    target.mBingdingTv = Utils.findRequiredViewAsType(source, R.id.bingding_tv, "field 'mBingdingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    // Throws on a second call, because target is cleared just below before anything else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null at this point.
    target.mTvTitleHandInclude = null;
    target.mMineRv = null;
    target.mMineContentRv = null;
    target.mMineHandIcon = null;
    target.mMineName = null;
    target.mGuildPerson = null;
    target.mMineSeat = null;
    target.mMineHeight = null;
    target.mMineWeight = null;
    target.mMineShare = null;
    target.mMinePublish = null;
    target.mMineIntegralLl = null;
    target.mMineAttention = null;
    target.mMineAttentionLl = null;
    target.mMineFans = null;
    target.mMineFansLl = null;
    target.mMineMessage = null;
    target.mTvSearchHandInclude = null;
    target.mMineNsv = null;
    target.mJobRl = null;
    target.mBingdingTv = null;

    // Listeners are removed after the fields are nulled, using the saved View references. Without
    // this, the views would keep their listeners, which hold the fragment and still call its
    // onClick.
    mMineShareView.setOnClickListener(null);
    mMineShareView = null;
    mMineIntegralLlView.setOnClickListener(null);
    mMineIntegralLlView = null;
    mMineAttentionLlView.setOnClickListener(null);
    mMineAttentionLlView = null;
    mMineFansLlView.setOnClickListener(null);
    mMineFansLlView = null;
    mMineMessageView.setOnClickListener(null);
    mMineMessageView = null;
    mTvSearchHandIncludeView.setOnClickListener(null);
    mTvSearchHandIncludeView = null;
    mJobRlView.setOnClickListener(null);
    mJobRlView = null;
  }
}
