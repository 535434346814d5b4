/*
 * ButterKnife binding for BundingUserActivity: the constructor resolves all eight annotated fields
 * from the view tree and routes clicks on the back button and the bind button to the activity's
 * single onClick. unbind nulls those fields and removes both listeners, and it can run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BundingUserActivity_ViewBinding implements Unbinder {
  private BundingUserActivity target;

  /**
   * Held only so unbind can clear its click listener, like bundingBtView.
   */
  private View ibBackHandIncludeView;

  private View bundingBtView;

  @UiThread
  public BundingUserActivity_ViewBinding(BundingUserActivity target) {
    // Searches from the window's decor view, which contains the content installed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BundingUserActivity_ViewBinding(final BundingUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Looked up first as a plain View so the same instance gets both the typed field and the
    // listener; castView throws if it is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSreachFriend = Utils.findRequiredViewAsType(source, R.id.sreach_friend, "field 'mSreachFriend'", EditText.class);
    target.mUserHand = Utils.findRequiredViewAsType(source, R.id.user_hand, "field 'mUserHand'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bunding_bt, "field 'mBundingBt' and method 'onClick'");
    target.mBundingBt = Utils.castView(view, R.id.bunding_bt, "field 'mBundingBt'", Button.class);
    bundingBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws, naming the field in its message, if the id is missing or the
    // type differs.
    target.mBundingIv = Utils.findRequiredViewAsType(source, R.id.bunding_iv, "field 'mBundingIv'", ImageView.class);
    target.mBundingTv = Utils.findRequiredViewAsType(source, R.id.bunding_tv, "field 'mBundingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BundingUserActivity target = this.target;
    // Guards against a second unbind; target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mSreachFriend = null;
    target.mUserHand = null;
    target.mUserName = null;
    target.mBundingBt = null;
    target.mBundingIv = null;
    target.mBundingTv = null;

    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
    bundingBtView.setOnClickListener(null);
    bundingBtView = null;
  }
}
