/*
 * Wires the views of a PartJobDataActivity layout into that activity's fields and sends clicks on
 * twenty-two of them to its single onClick(View) method. The two-argument constructor does all the
 * work. For each id it looks up the view under the given root, casts it to the declared widget
 * type and stores it on the activity. Where a click handler is wanted, it also keeps its own
 * reference to the view and attaches a debouncing listener. unbind() undoes this once, clearing
 * the activity fields and then detaching each listener through the references held here; binding
 * must come after the layout is set and before any field is read.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class PartJobDataActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(). A null value marks the bindings as
     * already cleared.
     */
    private PartJobDataActivity target;

    /**
     * Binds against the window's decor view, so lookups search the whole window tree. The content
     * view must be set before this runs, or every required lookup fails.
     */
    @UiThread
    public PartJobDataActivity_ViewBinding(PartJobDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the ids are resolved under any view that contains them. Every
     * lookup is required: a missing id or a view of the wrong widget type throws
     * IllegalStateException at that statement. No later lookups run, and fields assigned before
     * the failure stay set on the activity.
     */
    @UiThread
    public PartJobDataActivity_ViewBinding(final PartJobDataActivity target, View source) {
        // Stored first so that unbind() can tell a live binding from a cleared one.
        this.target = target;

        // The description string only feeds the error message. For example, if
        // tv_title_hand_include is absent, the exception names field 'mTvTitleHandInclude', which
        // shows which field failed.
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // One local is reused for every clickable view. Each one is needed twice: cast and stored
        // as the activity's typed field, and kept here as a plain View for detaching its listener.
        View view;
        // The two-step findRequiredView plus castView form is used wherever a listener is
        // attached, because the untyped View is also kept in this class.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        // Kept only so that unbind() can remove this listener; the activity's own field is cleared
        // separately.
        mIbBackHandIncludeView = view;
        // DebouncingOnClickListener ignores further clicks, on any view using it, until a
        // re-enable step posted after the current click has run on the main thread. As a result, a
        // quick double tap reaches onClick once. The anonymous class captures the final target
        // parameter rather than this.target, so it keeps a reference to the activity for as long
        // as it stays attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same onClick(View), so the activity must
                // branch on the clicked view's id. The view passed in is the one that was clicked.
                target.onClick(p0);
            }
        });

        // The scroll container itself gets a click listener, so a click on it reaches onClick with
        // R.id.nsv like any other control.
        view = Utils.findRequiredView(source, R.id.nsv, "field 'mNsv' and method 'onClick'");
        target.mNsv = Utils.castView(view, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
        mNsvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Each statistic is bound as a plain TextView paired with a clickable LinearLayout row.
        // Only the row gets a listener, so onClick sees the row's id and never the number's.
        target.mTodayRecruitingNumber = Utils.findRequiredViewAsType(source, R.id.today_recruiting_number, "field 'mTodayRecruitingNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.today_recruiting_ll, "field 'mTodayRecruitingLl' and method 'onClick'");
        target.mTodayRecruitingLl = Utils.castView(view, R.id.today_recruiting_ll, "field 'mTodayRecruitingLl'", LinearLayout.class);
        mTodayRecruitingLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Lookups run in statement order, not layout order. When several ids are missing, the
        // exception reports the first one reached.
        target.mTotalRecruitingNumber = Utils.findRequiredViewAsType(source, R.id.total_recruiting_number, "field 'mTotalRecruitingNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.total_recruiting_ll, "field 'mTotalRecruitingLl' and method 'onClick'");
        target.mTotalRecruitingLl = Utils.castView(view, R.id.total_recruiting_ll, "field 'mTotalRecruitingLl'", LinearLayout.class);
        mTotalRecruitingLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTodayEffectiveNumber = Utils.findRequiredViewAsType(source, R.id.today_effective_number, "field 'mTodayEffectiveNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.today_effective_ll, "field 'mTodayEffectiveLl' and method 'onClick'");
        target.mTodayEffectiveLl = Utils.castView(view, R.id.today_effective_ll, "field 'mTodayEffectiveLl'", LinearLayout.class);
        mTodayEffectiveLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTotalEffectiveNumber = Utils.findRequiredViewAsType(source, R.id.total_effective_number, "field 'mTotalEffectiveNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.total_effective_ll, "field 'mTotalEffectiveLl' and method 'onClick'");
        target.mTotalEffectiveLl = Utils.castView(view, R.id.total_effective_ll, "field 'mTotalEffectiveLl'", LinearLayout.class);
        mTotalEffectiveLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mParticipateGameNumber = Utils.findRequiredViewAsType(source, R.id.participate_game_number, "field 'mParticipateGameNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.participate_game_ll, "field 'mParticipateGameLl' and method 'onClick'");
        target.mParticipateGameLl = Utils.castView(view, R.id.participate_game_ll, "field 'mParticipateGameLl'", LinearLayout.class);
        mParticipateGameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mParticipateManagerNumber = Utils.findRequiredViewAsType(source, R.id.participate_manager_number, "field 'mParticipateManagerNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.participate_manager_ll, "field 'mParticipateManagerLl' and method 'onClick'");
        target.mParticipateManagerLl = Utils.castView(view, R.id.participate_manager_ll, "field 'mParticipateManagerLl'", LinearLayout.class);
        mParticipateManagerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // binding_user_ll here and bunding_user further down are distinct ids with distinct
        // fields. Both call onClick, which can tell them apart only by id.
        target.mBindingUser = Utils.findRequiredViewAsType(source, R.id.binding_user, "field 'mBindingUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.binding_user_ll, "field 'mBindingUserLl' and method 'onClick'");
        target.mBindingUserLl = Utils.castView(view, R.id.binding_user_ll, "field 'mBindingUserLl'", LinearLayout.class);
        mBindingUserLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The share control is cast to TextView, so the layout element must be a TextView or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.share_hand_include, "field 'mShareHandInclude' and method 'onClick'");
        target.mShareHandInclude = Utils.castView(view, R.id.share_hand_include, "field 'mShareHandInclude'", TextView.class);
        mShareHandIncludeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bunding_user, "field 'mBundingUser' and method 'onClick'");
        target.mBundingUser = Utils.castView(view, R.id.bunding_user, "field 'mBundingUser'", TextView.class);
        mBundingUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.check_detail, "field 'mCheckDetail' and method 'onClick'");
        target.mCheckDetail = Utils.castView(view, R.id.check_detail, "field 'mCheckDetail'", TextView.class);
        mCheckDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Cast to ImageButton, unlike the text controls next to it. Changing the widget type in
        // the layout means changing this class and the activity field together.
        view = Utils.findRequiredView(source, R.id.immediate_withdrawal, "field 'mImmediateWithdrawal' and method 'onClick'");
        target.mImmediateWithdrawal = Utils.castView(view, R.id.immediate_withdrawal, "field 'mImmediateWithdrawal'", ImageButton.class);
        mImmediateWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A second group of LinearLayouts, with ids ending in _cv, is bound the same way as the
        // _ll rows. Each arrives at onClick under its own id, for example R.id.today_recruiting_cv
        // separately from R.id.today_recruiting_ll.
        view = Utils.findRequiredView(source, R.id.today_recruiting_cv, "field 'mTodayRecruitingCv' and method 'onClick'");
        target.mTodayRecruitingCv = Utils.castView(view, R.id.today_recruiting_cv, "field 'mTodayRecruitingCv'", LinearLayout.class);
        mTodayRecruitingCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.today_effective_cv, "field 'mTodayEffectiveCv' and method 'onClick'");
        target.mTodayEffectiveCv = Utils.castView(view, R.id.today_effective_cv, "field 'mTodayEffectiveCv'", LinearLayout.class);
        mTodayEffectiveCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.total_recruiting_cv, "field 'mTotalRecruitingCv' and method 'onClick'");
        target.mTotalRecruitingCv = Utils.castView(view, R.id.total_recruiting_cv, "field 'mTotalRecruitingCv'", LinearLayout.class);
        mTotalRecruitingCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.total_effective_cv, "field 'mTotalEffectiveCv' and method 'onClick'");
        target.mTotalEffectiveCv = Utils.castView(view, R.id.total_effective_cv, "field 'mTotalEffectiveCv'", LinearLayout.class);
        mTotalEffectiveCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.participate_game_cv, "field 'mParticipateGameCv' and method 'onClick'");
        target.mParticipateGameCv = Utils.castView(view, R.id.participate_game_cv, "field 'mParticipateGameCv'", LinearLayout.class);
        mParticipateGameCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.participate_manager_cv, "field 'mParticipateManagerCv' and method 'onClick'");
        target.mParticipateManagerCv = Utils.castView(view, R.id.participate_manager_cv, "field 'mParticipateManagerCv'", LinearLayout.class);
        mParticipateManagerCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These labels get no listeners. They therefore leave no View reference in this class, and
        // unbind() only nulls their activity fields.
        target.mTodayIncomeMoney = Utils.findRequiredViewAsType(source, R.id.today_income_money, "field 'mTodayIncomeMoney'", TextView.class);
        target.mCurrentBalanceMoney = Utils.findRequiredViewAsType(source, R.id.current_balance_money, "field 'mCurrentBalanceMoney'", TextView.class);
        target.mTodayRecruitingTv = Utils.findRequiredViewAsType(source, R.id.today_recruiting_tv, "field 'mTodayRecruitingTv'", TextView.class);
        target.mTodayEffectiveTv = Utils.findRequiredViewAsType(source, R.id.today_effective_tv, "field 'mTodayEffectiveTv'", TextView.class);
        target.mTotalRecruitingTv = Utils.findRequiredViewAsType(source, R.id.total_recruiting_tv, "field 'mTotalRecruitingTv'", TextView.class);
        target.mTotalEffectiveTv = Utils.findRequiredViewAsType(source, R.id.total_effective_tv, "field 'mTotalEffectiveTv'", TextView.class);
        target.mParticipateGameTv = Utils.findRequiredViewAsType(source, R.id.participate_game_tv, "field 'mParticipateGameTv'", TextView.class);
        target.mParticipateManagerTv = Utils.findRequiredViewAsType(source, R.id.participate_manager_tv, "field 'mParticipateManagerTv'", TextView.class);
        target.mWeek = Utils.findRequiredViewAsType(source, R.id.week, "field 'mWeek'", TextView.class);
        // Lookup uses the R.id constant, so the layout id must match rrecruit_maintain_rules
        // exactly as it is spelled.
        view = Utils.findRequiredView(source, R.id.rrecruit_maintain_rules, "field 'mRrecruitMaintainRules' and method 'onClick'");
        target.mRrecruitMaintainRules = Utils.castView(view, R.id.rrecruit_maintain_rules, "field 'mRrecruitMaintainRules'", TextView.class);
        mRrecruitMaintainRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The user card block follows the statistic pattern: a TextView, a clickable _ll row, a
        // label TextView and a clickable _cv layout, with both clickable views forwarding to
        // onClick.
        target.mUserCardData = Utils.findRequiredViewAsType(source, R.id.user_card_data, "field 'mUserCardData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_card_ll, "field 'mUserCardLl' and method 'onClick'");
        target.mUserCardLl = Utils.castView(view, R.id.user_card_ll, "field 'mUserCardLl'", LinearLayout.class);
        mUserCardLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mUserCardTv = Utils.findRequiredViewAsType(source, R.id.user_card_tv, "field 'mUserCardTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_card_cv, "field 'mUserCardCv' and method 'onClick'");
        target.mUserCardCv = Utils.castView(view, R.id.user_card_cv, "field 'mUserCardCv'", LinearLayout.class);
        mUserCardCvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the bindings once. The target is copied to a local, checked and nulled before
     * anything else, so a second call throws IllegalStateException. Without that check, a second
     * call would call setOnClickListener on View fields the first call already set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PartJobDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field assigned in the constructor, in the same order. The activity
        // must not read any of these fields after unbind().
        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mNsv = null;
        target.mTodayRecruitingNumber = null;
        target.mTodayRecruitingLl = null;
        target.mTotalRecruitingNumber = null;
        target.mTotalRecruitingLl = null;
        target.mTodayEffectiveNumber = null;
        target.mTodayEffectiveLl = null;
        target.mTotalEffectiveNumber = null;
        target.mTotalEffectiveLl = null;
        target.mParticipateGameNumber = null;
        target.mParticipateGameLl = null;
        target.mParticipateManagerNumber = null;
        target.mParticipateManagerLl = null;
        target.mBindingUser = null;
        target.mBindingUserLl = null;
        target.mShareHandInclude = null;
        target.mBundingUser = null;
        target.mCheckDetail = null;
        target.mImmediateWithdrawal = null;
        target.mTodayRecruitingCv = null;
        target.mTodayEffectiveCv = null;
        target.mTotalRecruitingCv = null;
        target.mTotalEffectiveCv = null;
        target.mParticipateGameCv = null;
        target.mParticipateManagerCv = null;
        target.mTodayIncomeMoney = null;
        target.mCurrentBalanceMoney = null;
        target.mTodayRecruitingTv = null;
        target.mTodayEffectiveTv = null;
        target.mTotalRecruitingTv = null;
        target.mTotalEffectiveTv = null;
        target.mParticipateGameTv = null;
        target.mParticipateManagerTv = null;
        target.mWeek = null;
        target.mRrecruitMaintainRules = null;
        target.mUserCardData = null;
        target.mUserCardLl = null;
        target.mUserCardTv = null;
        target.mUserCardCv = null;

        // Detaching each listener releases the anonymous listener that holds the activity, so
        // these views no longer lead back to it. Each reference is then nulled, so this object
        // holds no views either.
        mIbBackHandIncludeView.setOnClickListener(null);
        mIbBackHandIncludeView = null;
        mNsvView.setOnClickListener(null);
        mNsvView = null;
        mTodayRecruitingLlView.setOnClickListener(null);
        mTodayRecruitingLlView = null;
        mTotalRecruitingLlView.setOnClickListener(null);
        mTotalRecruitingLlView = null;
        mTodayEffectiveLlView.setOnClickListener(null);
        mTodayEffectiveLlView = null;
        mTotalEffectiveLlView.setOnClickListener(null);
        mTotalEffectiveLlView = null;
        mParticipateGameLlView.setOnClickListener(null);
        mParticipateGameLlView = null;
        mParticipateManagerLlView.setOnClickListener(null);
        mParticipateManagerLlView = null;
        mBindingUserLlView.setOnClickListener(null);
        mBindingUserLlView = null;
        mShareHandIncludeView.setOnClickListener(null);
        mShareHandIncludeView = null;
        mBundingUserView.setOnClickListener(null);
        mBundingUserView = null;
        mCheckDetailView.setOnClickListener(null);
        mCheckDetailView = null;
        mImmediateWithdrawalView.setOnClickListener(null);
        mImmediateWithdrawalView = null;
        mTodayRecruitingCvView.setOnClickListener(null);
        mTodayRecruitingCvView = null;
        mTodayEffectiveCvView.setOnClickListener(null);
        mTodayEffectiveCvView = null;
        mTotalRecruitingCvView.setOnClickListener(null);
        mTotalRecruitingCvView = null;
        mTotalEffectiveCvView.setOnClickListener(null);
        mTotalEffectiveCvView = null;
        mParticipateGameCvView.setOnClickListener(null);
        mParticipateGameCvView = null;
        mParticipateManagerCvView.setOnClickListener(null);
        mParticipateManagerCvView = null;
        mRrecruitMaintainRulesView.setOnClickListener(null);
        mRrecruitMaintainRulesView = null;
        mUserCardLlView.setOnClickListener(null);
        mUserCardLlView = null;
        mUserCardCvView.setOnClickListener(null);
        mUserCardCvView = null;
    }

    /**
     * One View per click-bound id, twenty-two in all. Each is set in the constructor and read only
     * by unbind(); all are null before binding and after unbinding.
     */
    private View mIbBackHandIncludeView;
    private View mNsvView;
    private View mTodayRecruitingLlView;
    private View mTotalRecruitingLlView;
    private View mTodayEffectiveLlView;
    private View mTotalEffectiveLlView;
    private View mParticipateGameLlView;
    private View mParticipateManagerLlView;
    private View mBindingUserLlView;
    private View mShareHandIncludeView;
    private View mBundingUserView;
    private View mCheckDetailView;
    private View mImmediateWithdrawalView;
    private View mTodayRecruitingCvView;
    private View mTodayEffectiveCvView;
    private View mTotalRecruitingCvView;
    private View mTotalEffectiveCvView;
    private View mParticipateGameCvView;
    private View mParticipateManagerCvView;
    private View mRrecruitMaintainRulesView;
    private View mUserCardLlView;
    private View mUserCardCvView;
}
