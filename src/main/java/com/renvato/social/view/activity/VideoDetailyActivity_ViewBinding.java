/*
 * Connects VideoDetailyActivity's annotated fields and its onClick method to the views in the
 * layout. The constructor looks up each view by id, stores it in the activity, and gives the four
 * clickable views a listener that forwards to onClick. Those four views are also kept here so that
 * unbind can detach their listeners and clear every field. unbind may be called only once.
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.renvato.social.R;

public class VideoDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the bindings as cleared.
   */
  private VideoDetailyActivity target;

  /**
   * The back button, kept so unbind can remove its listener. The three fields below hold the
   * comment label, the favourite button and the send button for the same reason.
   */
  private View view2131755754;

  private View view2131756900;

  private View view2131756901;

  private View view2131756905;

  @UiThread
  public VideoDetailyActivity_ViewBinding(VideoDetailyActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailyActivity_ViewBinding(final VideoDetailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755754 = view;
    // DebouncingOnClickListener ignores further clicks until the one it is handling has been
    // processed, then calls onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoDetaily = Utils.findRequiredViewAsType(source, R.id.video_detaily, "field 'mVideoDetaily'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.video_pinlun, "field 'mVideoPinlun' and method 'onClick'");
    target.mVideoPinlun = Utils.castView(view, R.id.video_pinlun, "field 'mVideoPinlun'", TextView.class);
    view2131756900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_favitor, "field 'mVideoFavitor' and method 'onClick'");
    target.mVideoFavitor = Utils.castView(view, R.id.video_favitor, "field 'mVideoFavitor'", RadioButton.class);
    view2131756901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'mVideoRv'", RecyclerView.class);
    target.mTopicSendEt = Utils.findRequiredViewAsType(source, R.id.topic_send_et, "field 'mTopicSendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_bt, "field 'mSendBt' and method 'onClick'");
    target.mSendBt = Utils.castView(view, R.id.send_bt, "field 'mSendBt'", Button.class);
    view2131756905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailyActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails at the check above even if later steps
    // throw.
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mVideoDetaily = null;
    target.mVideoPinlun = null;
    target.mVideoFavitor = null;
    target.mVideoRv = null;
    target.mTopicSendEt = null;
    target.mSendBt = null;
    target.mNullData = null;

    // Removing the listeners drops the references that point back to the activity.
    view2131755754.setOnClickListener(null);
    view2131755754 = null;
    view2131756900.setOnClickListener(null);
    view2131756900 = null;
    view2131756901.setOnClickListener(null);
    view2131756901 = null;
    view2131756905.setOnClickListener(null);
    view2131756905 = null;
  }
}
