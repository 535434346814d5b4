/*
 * Binds MyErweiMaActivity's views. The constructor looks up the title text, back button, QR image
 * view and refund text under the given root and stores them on the activity. The back button and
 * refund text get debouncing listeners that forward to the activity's single onClick, which tells
 * them apart by id. unbind nulls the four fields, removes both listeners, and throws if called
 * twice.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MyErweiMaActivity_ViewBinding implements Unbinder {
    private MyErweiMaActivity target;

    private View view2131755357;
    private View view2131757487;

    @UiThread
    public MyErweiMaActivity_ViewBinding(final MyErweiMaActivity target) {
        // Searching from the decor view requires setContentView to have run already, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyErweiMaActivity_ViewBinding(final MyErweiMaActivity target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        View view;
        // The view is found once and cast separately, so the same instance is stored on the
        // activity and given the listener that unbind later removes.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        view2131755357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mUserErweima = Utils.findRequiredViewAsType(source, R.id.user_erweima, "field 'mUserErweima'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.apply_tui, "field 'mApplyTui' and method 'onClick'");
        target.mApplyTui = Utils.castView(view, R.id.apply_tui, "field 'mApplyTui'", TextView.class);
        view2131757487 = view;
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
        MyErweiMaActivity target = this.target;
        // Clearing this.target first means any later unbind call fails here instead of touching
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mUserErweima = null;
        target.mApplyTui = null;

        view2131755357.setOnClickListener(null);
        view2131755357 = null;
        view2131757487.setOnClickListener(null);
        view2131757487 = null;
    }
}
