/*
 * Connects a SalesRecordActivity to its layout. The constructor finds the title, the back button
 * and two number TextViews by id, checks their types and stores them in the activity's fields. It
 * also routes back-button clicks to the activity's onClick(View). unbind() may run once after
 * construction: it nulls those four fields and removes the back button's listener, and a second
 * call throws.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SalesRecordActivity_ViewBinding implements Unbinder {
    private SalesRecordActivity target;

    private View ibBackHandIncludeView;

    @UiThread
    public SalesRecordActivity_ViewBinding(SalesRecordActivity target) {
        // The decor view is the search root, so setContentView has to have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesRecordActivity_ViewBinding(final SalesRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        // Kept apart from the activity field so unbind() can still remove the listener after that
        // field is nulled.
        ibBackHandIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPayNumber = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'mPayNumber'", TextView.class);
        target.mPayMoneyNumber = Utils.findRequiredViewAsType(source, R.id.pay_money_number, "field 'mPayMoneyNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesRecordActivity target = this.target;
        // A null target means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mPayNumber = null;
        target.mPayMoneyNumber = null;

        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
    }
}
