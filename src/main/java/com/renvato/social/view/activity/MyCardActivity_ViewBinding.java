/*
 * Connects a MyCardActivity to its layout views. The constructor looks up five required views by
 * id and stores them in the activity's fields. The back button and the pay button each get a
 * debounced click listener that forwards to the activity's onClick. Those two views are kept in
 * fields so that unbind can detach their listeners later. unbind clears everything and may run
 * only once.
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

import com.renvato.social.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
   */
  private MyCardActivity target;

  /**
   * Holds the back button so its listener can be removed in unbind.
   */
  private View view2131755357;

  /**
   * Holds the pay button so its listener can be removed in unbind.
   */
  private View view2131756288;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, and the quoted description names the field in
    // that error.
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    view2131755357 = view;
    // Both listeners share the activity's single onClick, which must tell the back and pay buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_card, "field 'mPayCard' and method 'onClick'");
    target.mPayCard = Utils.castView(view, R.id.pay_card, "field 'mPayCard'", Button.class);
    view2131756288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineJuanTeam = Utils.findRequiredViewAsType(source, R.id.mine_juan_team, "field 'mMineJuanTeam'", TextView.class);
    target.mMineJuanPerson = Utils.findRequiredViewAsType(source, R.id.mine_juan_person, "field 'mMineJuanPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mPayCard = null;
    target.mMineJuanTeam = null;
    target.mMineJuanPerson = null;

    // Listeners are detached so the stored views no longer call back into the released activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131756288.setOnClickListener(null);
    view2131756288 = null;
  }
}
