/*
 * Wires the views of UseVolumeRecordActivity's layout into its fields and routes clicks on the
 * back button and on the use_home view to the activity's onClick. The constructor looks up each
 * view by id once and throws if a required view is absent or has the wrong type. unbind later
 * nulls the same fields and detaches both listeners, and it can succeed only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class UseVolumeRecordActivity_ViewBinding implements Unbinder {
  private UseVolumeRecordActivity target;

  /**
   * Kept so unbind can detach the click listener; the matching field on the activity is cleared
   * separately.
   */
  private View ibBackHandIncludeView;

  private View useHomeView;

  @UiThread
  public UseVolumeRecordActivity_ViewBinding(UseVolumeRecordActivity target) {
    // Searching from the window's decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseVolumeRecordActivity_ViewBinding(final UseVolumeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUseRv = Utils.findRequiredViewAsType(source, R.id.use_rv, "field 'mUseRv'", RecyclerView.class);
    // Only the click is bound here. The activity has no field for this view, so this class keeps
    // the reference for unbind.
    view = Utils.findRequiredView(source, R.id.use_home, "method 'onClick'");
    useHomeView = view;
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
    UseVolumeRecordActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mUseRv = null;
    target.mNullData = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    useHomeView.setOnClickListener(null);
    useHomeView = null;
  }
}
