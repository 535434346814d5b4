/*
 * Binds the builder screen's views into a BuilderActivity and later releases them. The constructor
 * finds 20 views by id and assigns each one to a field of the target activity. It also gives eight
 * of those views a click listener, and every one of these listeners forwards the clicked view to
 * target.onClick. unbind() undoes the work: it nulls the 20 target fields, then detaches the eight
 * listeners. Views must be bound before onClick can fire, and unbind may run only once per
 * binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

/**
 * Holds only the target and the clickable views. The target is needed to clear its fields later,
 * and the views are needed to remove their listeners.
 */
public class BuilderActivity_ViewBinding implements Unbinder {
    private BuilderActivity target;

    /**
     * Keeps references to the eight views that received a click listener, so that unbind() can set
     * their listeners to null. The non-clickable views are reachable only through the target's
     * fields.
     */
    private View ibBackHandIncludeView;
    private View builderEmView;
    private View upDhView;
    private View bollDhView;
    private View choosePackView;
    private View chooseAreaView;
    private View teamJjView;
    private View builderButtonView;

    /**
     * The one-argument form uses the window's decor view as the search root, so it works only
     * after setContentView has attached the layout.
     */
    @UiThread
    public BuilderActivity_ViewBinding(BuilderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuilderActivity_ViewBinding(final BuilderActivity target, View source) {
        // The target is stored before any lookup, so unbind() has something to check against even
        // if it is called right after construction.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a TextView. A layout that lacks a bound id fails here, not later in the activity.
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // The view is looked up once and then cast separately, because the same View object is
        // needed both for the typed field and for the listener and its saved reference.
        View view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // The debouncing listener drops further clicks that arrive before the main thread's next
        // pass. This keeps a rapid double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.builder_em, "field 'mBuilderEm' and method 'onClick'");
        target.mBuilderEm = Utils.castView(view, R.id.builder_em, "field 'mBuilderEm'", ImageView.class);
        builderEmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_dh, "field 'mUpDh' and method 'onClick'");
        target.mUpDh = Utils.castView(view, R.id.up_dh, "field 'mUpDh'", TextView.class);
        upDhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.boll_dh, "field 'mBollDh' and method 'onClick'");
        target.mBollDh = Utils.castView(view, R.id.boll_dh, "field 'mBollDh'", TextView.class);
        bollDhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The team name field is bound without a listener. Its text reaches the activity only
        // through the field.
        target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_park, "field 'mChoosePark' and method 'onClick'");
        target.mChoosePark = Utils.castView(view, R.id.choose_park, "field 'mChoosePark'", LinearLayout.class);
        choosePackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_area, "field 'mChooseArea' and method 'onClick'");
        target.mChooseArea = Utils.castView(view, R.id.choose_area, "field 'mChooseArea'", LinearLayout.class);
        chooseAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The eight CheckBox fields get no listener here, so toggling them never reaches onClick.
        // Any code that needs their state must read it from these fields.
        target.mFriendone = Utils.findRequiredViewAsType(source, R.id.friendone, "field 'mFriendone'", CheckBox.class);
        target.mHappyboll = Utils.findRequiredViewAsType(source, R.id.happyboll, "field 'mHappyboll'", CheckBox.class);
        target.mBollbroth = Utils.findRequiredViewAsType(source, R.id.bollbroth, "field 'mBollbroth'", CheckBox.class);
        target.mSpeedquik = Utils.findRequiredViewAsType(source, R.id.speedquik, "field 'mSpeedquik'", CheckBox.class);
        target.mYjfh = Utils.findRequiredViewAsType(source, R.id.yjfh, "field 'mYjfh'", CheckBox.class);
        target.mLbwb = Utils.findRequiredViewAsType(source, R.id.lbwb, "field 'mLbwb'", CheckBox.class);
        target.mJlcs = Utils.findRequiredViewAsType(source, R.id.jlcs, "field 'mJlcs'", CheckBox.class);
        target.mRlge = Utils.findRequiredViewAsType(source, R.id.rlge, "field 'mRlge'", CheckBox.class);
        // team_jj is an EditText but still gets the shared click listener, so tapping it goes
        // through target.onClick like the buttons do.
        view = Utils.findRequiredView(source, R.id.team_jj, "field 'mTeamJj' and method 'onClick'");
        target.mTeamJj = Utils.castView(view, R.id.team_jj, "field 'mTeamJj'", EditText.class);
        teamJjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.builder_button, "field 'mBuilderButton' and method 'onClick'");
        target.mBuilderButton = Utils.castView(view, R.id.builder_button, "field 'mBuilderButton'", Button.class);
        builderButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBuilderpark = Utils.findRequiredViewAsType(source, R.id.builderpark, "field 'mBuilderpark'", TextView.class);
        target.mParkarea = Utils.findRequiredViewAsType(source, R.id.parkarea, "field 'mParkarea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuilderActivity target = this.target;
        // A second unbind() finds target already null and throws. This guards against clearing
        // fields on a reused or already-released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 20 fields are nulled, so the activity holds no views after unbinding.
        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mBuilderEm = null;
        target.mUpDh = null;
        target.mBollDh = null;
        target.mTeamName = null;
        target.mChoosePark = null;
        target.mChooseArea = null;
        target.mFriendone = null;
        target.mHappyboll = null;
        target.mBollbroth = null;
        target.mSpeedquik = null;
        target.mYjfh = null;
        target.mLbwb = null;
        target.mJlcs = null;
        target.mRlge = null;
        target.mTeamJj = null;
        target.mBuilderButton = null;
        target.mBuilderpark = null;
        target.mParkarea = null;

        // Each anonymous listener captures target. Clearing the listener before dropping the view
        // reference keeps the views from holding the activity alive.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
        builderEmView.setOnClickListener(null);
        builderEmView = null;
        upDhView.setOnClickListener(null);
        upDhView = null;
        bollDhView.setOnClickListener(null);
        bollDhView = null;
        choosePackView.setOnClickListener(null);
        choosePackView = null;
        chooseAreaView.setOnClickListener(null);
        chooseAreaView = null;
        teamJjView.setOnClickListener(null);
        teamJjView = null;
        builderButtonView.setOnClickListener(null);
        builderButtonView = null;
    }
}
