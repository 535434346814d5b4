/*
 * Looks up views in a PublishActivity's layout, stores them in the activity's fields, and routes
 * clicks on five views to showImageList. The constructor does all lookups and listener wiring.
 * unbind later clears the activity's fields and detaches those listeners. The five View fields
 * held here exist only so unbind can reach the clicked views again, including the two that have no
 * matching activity field. unbind may run once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Clicked views kept only for unbind; each holds a listener that references the activity until
   * unbind clears it.
   */
  private View tvSettingHandIncludeView;

  private View rlVideoPublishView;

  private View ibBackHandIncludeView;

  private View insertImagePublishView;

  private View insertVedioPublishView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has a different type, so a layout change surfaces here rather than as a later null.
    target.image_list_publish = Utils.findRequiredViewAsType(source, R.id.image_list_publish, "field 'image_list_publish'", RecyclerView.class);
    target.video_publish = Utils.findRequiredViewAsType(source, R.id.video_publish, "field 'video_publish'", ImageView.class);
    target.video_play_publish = Utils.findRequiredViewAsType(source, R.id.video_play_publish, "field 'video_play_publish'", ImageView.class);
    target.publish_content = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publish_content'", EditText.class);
    target.tv_zishu_publish = Utils.findRequiredViewAsType(source, R.id.tv_zishu_publish, "field 'tv_zishu_publish'", TextView.class);
    // The field tv_publish receives the view with id tv_setting_hand_include. That view both fills
    // the field and forwards clicks to showImageList.
    view = Utils.findRequiredView(source, R.id.tv_setting_hand_include, "field 'tv_publish' and method 'showImageList'");
    target.tv_publish = Utils.castView(view, R.id.tv_setting_hand_include, "field 'tv_publish'", TextView.class);
    tvSettingHandIncludeView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // rapid double tap calls showImageList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_publish, "field 'rl_video_publish' and method 'showImageList'");
    target.rl_video_publish = Utils.castView(view, R.id.rl_video_publish, "field 'rl_video_publish'", RelativeLayout.class);
    rlVideoPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageList(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'showImageList'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageList(p0);
      }
    });
    target.mSeatLl = Utils.findRequiredViewAsType(source, R.id.seat_ll, "field 'mSeatLl'", LinearLayout.class);
    // The two insert views get click handlers but no activity field, so their only reference is
    // kept here.
    view = Utils.findRequiredView(source, R.id.insert_image_publish, "method 'showImageList'");
    insertImagePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insert_vedio_publish, "method 'showImageList'");
    insertVedioPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImageList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind call, or a call after clearing, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so even a partial failure below leaves this
    // binding marked as cleared.
    this.target = null;

    target.image_list_publish = null;
    target.video_publish = null;
    target.video_play_publish = null;
    target.publish_content = null;
    target.tv_zishu_publish = null;
    target.tv_publish = null;
    target.rl_video_publish = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSeatLl = null;

    // Removing each listener breaks the chain from the views back to the activity through the
    // anonymous listeners.
    tvSettingHandIncludeView.setOnClickListener(null);
    tvSettingHandIncludeView = null;
    rlVideoPublishView.setOnClickListener(null);
    rlVideoPublishView = null;
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    insertImagePublishView.setOnClickListener(null);
    insertImagePublishView = null;
    insertVedioPublishView.setOnClickListener(null);
    insertVedioPublishView = null;
  }
}
