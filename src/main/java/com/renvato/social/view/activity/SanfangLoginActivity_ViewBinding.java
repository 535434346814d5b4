/*
 * Binds the views of the SanfangLoginActivity login screen to the activity's fields, and later
 * unbinds them. The constructor finds each required view by id under the source view and casts it
 * to its type. It stores the view on the activity and gives the clickable ones debounced listeners
 * that call the activity's handler methods. unbind nulls those fields and detaches the listeners.
 * The four clickable views are also kept here because unbind still needs them after it has nulled
 * the activity's fields. Construction must come first, and unbind can run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SanfangLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private SanfangLoginActivity target;

  /**
   * The four clickable views below are kept only so that unbind can remove their listeners.
   */
  private View ibBackHandIncludeView;

  private View btnSmsSanfangLoginView;

  private View btnSanfangLoginView;

  private View tvTitleHandIncludeView;

  @UiThread
  public SanfangLoginActivity_ViewBinding(SanfangLoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanfangLoginActivity_ViewBinding(final SanfangLoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with a message naming this
    // field and method. A layout change that drops the view therefore fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onIbBackSanfangLoginClicked'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackSanfangLoginClicked();
      }
    });
    target.mEtUsernameSanfangLogin = Utils.findRequiredViewAsType(source, R.id.et_username_sanfang_login, "field 'mEtUsernameSanfangLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sms_sanfang_login, "field 'mBtnSmsSanfangLogin' and method 'onBtnSmsSanfangLoginClicked'");
    target.mBtnSmsSanfangLogin = Utils.castView(view, R.id.btn_sms_sanfang_login, "field 'mBtnSmsSanfangLogin'", TextView.class);
    btnSmsSanfangLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSmsSanfangLoginClicked();
      }
    });
    target.mEtPwdSanfangLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_sanfang_login, "field 'mEtPwdSanfangLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sanfang_login, "field 'mBtnSanfangLogin' and method 'onBtnSanfangLoginClicked'");
    target.mBtnSanfangLogin = Utils.castView(view, R.id.btn_sanfang_login, "field 'mBtnSanfangLogin'", Button.class);
    btnSanfangLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSanfangLoginClicked();
      }
    });
    // Tapping the title text calls the same handler as the back button.
    view = Utils.findRequiredView(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude' and method 'onIbBackSanfangLoginClicked'");
    target.mTvTitleHandInclude = Utils.castView(view, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    tvTitleHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackSanfangLoginClicked();
      }
    });
    // These three views only fill fields and get no listener, so unbind only nulls them.
    target.mBoundAgree = Utils.findRequiredViewAsType(source, R.id.bound_agree, "field 'mBoundAgree'", CheckBox.class);
    target.mBoundAgreement = Utils.findRequiredViewAsType(source, R.id.bound_agreement, "field 'mBoundAgreement'", TextView.class);
    target.mBoundInvitentCode = Utils.findRequiredViewAsType(source, R.id.bound_invitent_code, "field 'mBoundInvitentCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SanfangLoginActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so any later unbind fails fast instead of touching
    // views that are already released.
    this.target = null;

    target.mIbBackHandInclude = null;
    target.mEtUsernameSanfangLogin = null;
    target.mBtnSmsSanfangLogin = null;
    target.mEtPwdSanfangLogin = null;
    target.mBtnSanfangLogin = null;
    target.mTvTitleHandInclude = null;
    target.mBoundAgree = null;
    target.mBoundAgreement = null;
    target.mBoundInvitentCode = null;

    // Listeners are removed through the views kept on this object, since the activity's fields
    // were nulled just above.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    btnSmsSanfangLoginView.setOnClickListener(null);
    btnSmsSanfangLoginView = null;
    btnSanfangLoginView.setOnClickListener(null);
    btnSanfangLoginView = null;
    tvTitleHandIncludeView.setOnClickListener(null);
    tvTitleHandIncludeView = null;
  }
}
