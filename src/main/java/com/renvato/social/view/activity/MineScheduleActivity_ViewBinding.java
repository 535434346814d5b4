/*
 * Connects MineScheduleActivity's tab layout, pager and back button fields to views found by id,
 * and routes back button clicks to the activity's onClick. The back button view is kept so that
 * unbind can remove its listener after nulling the fields. Clearing the target makes a second
 * unbind throw.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MineScheduleActivity_ViewBinding implements Unbinder {
    private MineScheduleActivity target;

    private View ibBackHandIncludeView;

    @UiThread
    public MineScheduleActivity_ViewBinding(MineScheduleActivity target) {
        // The decor view serves as the search root, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineScheduleActivity_ViewBinding(final MineScheduleActivity target, View source) {
        this.target = target;

        target.mMineScheduleTab = Utils.findRequiredViewAsType(source, R.id.mine_schedule_tab, "field 'mMineScheduleTab'", TabLayout.class);
        target.mMineScheduleVp = Utils.findRequiredViewAsType(source, R.id.mine_schedule_vp, "field 'mMineScheduleVp'", ViewPager.class);
        // The lookup throws, naming the field and the method, if the layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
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
        MineScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMineScheduleTab = null;
        target.mMineScheduleVp = null;
        target.mIbBackHandInclude = null;

        // Removing the listener releases the reference that its anonymous class holds to the
        // activity.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
    }
}
