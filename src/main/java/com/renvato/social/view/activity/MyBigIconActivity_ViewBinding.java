/*
 * Binds MyBigIconActivity's pager, counter text and back image, and routes clicks on the pager and
 * the back image to the activity's onClick. The two clickable views are also kept in private
 * fields. unbind nulls the activity's fields and then uses these to remove the listeners. unbind
 * throws if the bindings were already cleared.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyBigIconActivity_ViewBinding implements Unbinder {
  private MyBigIconActivity target;

  /**
   * Pager reference kept so its listener can be removed; the next field holds the back image for
   * the same reason.
   */
  private View view2131756169;

  private View view2131756171;

  @UiThread
  public MyBigIconActivity_ViewBinding(MyBigIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBigIconActivity_ViewBinding(final MyBigIconActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.big_icon_vp, "field 'mBigIconVp' and method 'onClick'");
    target.mBigIconVp = Utils.castView(view, R.id.big_icon_vp, "field 'mBigIconVp'", ViewPager.class);
    view2131756169 = view;
    // Debounced listener, so a burst of taps calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBigIconTv = Utils.findRequiredViewAsType(source, R.id.big_icon_tv, "field 'mBigIconTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.big_icon_back, "field 'mBigIconBack' and method 'onClick'");
    target.mBigIconBack = Utils.castView(view, R.id.big_icon_back, "field 'mBigIconBack'", ImageView.class);
    view2131756171 = view;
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
    MyBigIconActivity target = this.target;
    // target doubles as the already-cleared flag, so it is nulled before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBigIconVp = null;
    target.mBigIconTv = null;
    target.mBigIconBack = null;

    view2131756169.setOnClickListener(null);
    view2131756169 = null;
    view2131756171.setOnClickListener(null);
    view2131756171 = null;
  }
}
