/*
 * Binds the title TextView and the back ImageButton of a PartSccussActivtiy to its fields, and
 * forwards back-button clicks to its onClick(View). The constructor resolves both required ids
 * under the given root and throws IllegalStateException if either is missing or of the wrong type.
 * It keeps the button as a View so that unbind() can detach its listener. unbind() may run only
 * once: it nulls the target first, so a repeat call throws.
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

public class PartSccussActivtiy_ViewBinding implements Unbinder {
    private PartSccussActivtiy target;

    @UiThread
    public PartSccussActivtiy_ViewBinding(PartSccussActivtiy target) {
        // Uses the decor view, so the content view must already be set; the activity's onCreate
        // calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartSccussActivtiy_ViewBinding(final PartSccussActivtiy target, View source) {
        this.target = target;

        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        mIbBackHandIncludeView = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable step
        // runs, so a double tap calls onClick, and thus finish(), once.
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
        PartSccussActivtiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;

        mIbBackHandIncludeView.setOnClickListener(null);
        mIbBackHandIncludeView = null;
    }

    private View mIbBackHandIncludeView;
}
