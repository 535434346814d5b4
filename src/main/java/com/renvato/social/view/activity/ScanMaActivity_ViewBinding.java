/*
 * Binds the views of the ScanMaActivity exit screen to the activity's fields, and later unbinds
 * them. The constructor finds each required view by id under the source view, casts it and stores
 * it on the activity. The minus, plus, confirm and back views all get a debounced listener that
 * passes the clicked view to the activity's single onClick, which acts on the view's id. unbind
 * nulls the fields and detaches the listeners through the views kept here. It runs only once after
 * construction.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class ScanMaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null to mark the bindings as cleared.
   */
  private ScanMaActivity target;

  /**
   * The four clickable views below are kept only so that unbind can remove their listeners after
   * the activity's fields are nulled.
   */
  private View jianIconView;

  private View addIconView;

  private View confirmButtonView;

  private View ibBackHandIncludeView;

  @UiThread
  public ScanMaActivity_ViewBinding(ScanMaActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanMaActivity_ViewBinding(final ScanMaActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with a message naming this
    // field and onClick. The error therefore shows at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.jian_icon, "field 'mJianIcon' and method 'onClick'");
    target.mJianIcon = Utils.castView(view, R.id.jian_icon, "field 'mJianIcon'", ImageButton.class);
    jianIconView = view;
    // The clicked view is passed on so that onClick can switch on its id. The debounce ignores a
    // second click that arrives before the first is handled, so a double tap changes the count
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only show data get a field and no listener.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'mAddIcon' and method 'onClick'");
    target.mAddIcon = Utils.castView(view, R.id.add_icon, "field 'mAddIcon'", ImageButton.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", TextView.class);
    target.mParkMoney = Utils.findRequiredViewAsType(source, R.id.park_money, "field 'mParkMoney'", TextView.class);
    target.mGzContent1 = Utils.findRequiredViewAsType(source, R.id.gz_content_1, "field 'mGzContent1'", TextView.class);
    target.mGzContent = Utils.findRequiredViewAsType(source, R.id.gz_content, "field 'mGzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.confirm_button, "field 'mConfirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // The back button goes to the same onClick, whose ib_back_hand_include case closes the screen.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChooseLl = Utils.findRequiredViewAsType(source, R.id.choose_ll, "field 'mChooseLl'", LinearLayout.class);
    target.mNetErro = Utils.findRequiredViewAsType(source, R.id.net_erro, "field 'mNetErro'", ImageView.class);
    target.mNetOk = Utils.findRequiredViewAsType(source, R.id.net_ok, "field 'mNetOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMaActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJianIcon = null;
    target.mNumber = null;
    target.mAddIcon = null;
    target.mTimeView = null;
    target.mParkMoney = null;
    target.mGzContent1 = null;
    target.mGzContent = null;
    target.mConfirmButton = null;
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mChooseLl = null;
    target.mNetErro = null;
    target.mNetOk = null;

    // Listeners are detached through the kept views, since the activity's fields were nulled just
    // above.
    jianIconView.setOnClickListener(null);
    jianIconView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
