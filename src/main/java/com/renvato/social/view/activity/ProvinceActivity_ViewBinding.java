/*
 * Connects ProvinceActivity's two clickable views to myClick and later detaches them. The
 * constructors find ib_back_province and tv_now_city_province under the given root, which defaults
 * to the activity's decor view, and attach debouncing click listeners; unbind removes those
 * listeners and drops every reference.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ProvinceActivity_ViewBinding implements Unbinder {
  private ProvinceActivity target;

  /**
   * The bound views are kept so that unbind can remove their listeners.
   */
  private View view2131755664;
  private View view2131755665;

  @UiThread
  public ProvinceActivity_ViewBinding(ProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceActivity_ViewBinding(final ProvinceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_province, "method 'myClick'");
    view2131755664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_city_province, "method 'myClick'");
    view2131755665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755664.setOnClickListener(null);
    view2131755664 = null;
    view2131755665.setOnClickListener(null);
    view2131755665 = null;
  }
}
