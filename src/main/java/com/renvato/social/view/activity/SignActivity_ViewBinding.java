/*
 * Wires SignActivity's view fields and click handling to a view tree, and undoes that later. The
 * constructor looks up each required id under the source view, casts it to the field's type and
 * assigns it. The three clickable views are also kept here so unbind can detach their listeners.
 * Every click reaches the activity's myClick through a debouncing listener. unbind clears the
 * activity's fields and the listeners, and can run only once per binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.renvato.social.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View ibBackHandIncludeView;

  private View tvDangqianView;

  private View rlSignView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    target.mapview_sign = Utils.findRequiredViewAsType(source, R.id.mapview_sign, "field 'mapview_sign'", MapView.class);
    target.tv_schoolname_sign = Utils.findRequiredViewAsType(source, R.id.tv_schoolname_sign, "field 'tv_schoolname_sign'", TextView.class);
    target.tv_address_sign = Utils.findRequiredViewAsType(source, R.id.tv_address_sign, "field 'tv_address_sign'", TextView.class);
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Found first as a plain View because the same instance serves both the typed field and the
    // listener; a missing id throws with this description.
    View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'myClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dangqian, "field 'mTvDangqian' and method 'myClick'");
    target.mTvDangqian = Utils.castView(view, R.id.tv_dangqian, "field 'mTvDangqian'", Button.class);
    tvDangqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // rl_sign has no field in the activity, so only the listener is attached, and the view is held
    // here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'myClick'");
    rlSignView = view;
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
    SignActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview_sign = null;
    target.tv_schoolname_sign = null;
    target.tv_address_sign = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTvDangqian = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    tvDangqianView.setOnClickListener(null);
    tvDangqianView = null;
    rlSignView.setOnClickListener(null);
    rlSignView = null;
  }
}
