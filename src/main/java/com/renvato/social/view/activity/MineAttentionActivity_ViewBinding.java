/*
 * Wires MineAttentionActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring in unbind. The one-argument constructor searches the activity's decor view.
 * The two-argument one looks views up by id in source and casts them to the field types. It also
 * routes back-button clicks through a debouncing listener to target.onClick.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineAttentionActivity_ViewBinding implements Unbinder {
  private MineAttentionActivity target;

  /**
   * Keeps the back-button view so unbind can still detach its click listener after the target's
   * fields are cleared.
   */
  private View view2131755796;

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAttentionActivity_ViewBinding(final MineAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mMineAttentionTab = Utils.findRequiredViewAsType(source, R.id.mine_attention_tab, "field 'mMineAttentionTab'", TabLayout.class);
    target.mMineAttentionVp = Utils.findRequiredViewAsType(source, R.id.mine_attention_vp, "field 'mMineAttentionVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mine_attention_back, "field 'mMineAttentionBack' and method 'onClick'");
    target.mMineAttentionBack = Utils.castView(view, R.id.mine_attention_back, "field 'mMineAttentionBack'", ImageButton.class);
    view2131755796 = view;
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
    MineAttentionActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineAttentionTab = null;
    target.mMineAttentionVp = null;
    target.mMineAttentionBack = null;

    // Detaching the listener drops the forwarding listener's reference to the activity.
    view2131755796.setOnClickListener(null);
    view2131755796 = null;
  }
}
