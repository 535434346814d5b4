/*
 * Connects a SacnResultActivtiy to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the matching activity field. It also routes clicks on the back
 * button, scan_is_ok and scan_cancel to the activity's single onClick(View). The binding holds the
 * activity and those three views until unbind(), which may run only once after construction: it
 * nulls every field it set and detaches the three listeners. A missing or wrongly typed view makes
 * construction throw rather than leave a field null.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SacnResultActivtiy_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value here is how a repeated unbind()
     * is detected.
     */
    private SacnResultActivtiy target;

    /**
     * The three clickable views are kept here, apart from the activity's fields, so unbind() can
     * still reach them to remove their listeners after it has nulled those fields.
     */
    private View ibBackHandIncludeView;
    private View scanIsOkView;
    private View scanCancelView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs; otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public SacnResultActivtiy_ViewBinding(SacnResultActivtiy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SacnResultActivtiy_ViewBinding(final SacnResultActivtiy target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not a TextView, and the quoted text names the field in that error.
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        // Clickable views are first looked up without a type, so the same View can be cast into
        // the field, stored for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        ibBackHandIncludeView = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself
        // after the previous one, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view passes itself in, so the activity's onClick must tell the
                // back button, scan_is_ok and scan_cancel apart by id.
                target.onClick(p0);
            }
        });
        target.mScanResult = Utils.findRequiredViewAsType(source, R.id.scan_result, "field 'mScanResult'", ImageView.class);
        target.mScanResultTv = Utils.findRequiredViewAsType(source, R.id.scan_result_tv, "field 'mScanResultTv'", TextView.class);
        target.mHandicon = Utils.findRequiredViewAsType(source, R.id.handicon, "field 'mHandicon'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_is_ok, "field 'mScanIsOk' and method 'onClick'");
        target.mScanIsOk = Utils.castView(view, R.id.scan_is_ok, "field 'mScanIsOk'", TextView.class);
        scanIsOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScanResultNumber = Utils.findRequiredViewAsType(source, R.id.scan_result_number, "field 'mScanResultNumber'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mJuanName = Utils.findRequiredViewAsType(source, R.id.juan_name, "field 'mJuanName'", TextView.class);
        target.mDuNumber = Utils.findRequiredViewAsType(source, R.id.du_number, "field 'mDuNumber'", TextView.class);
        target.mDuTotle = Utils.findRequiredViewAsType(source, R.id.du_totle, "field 'mDuTotle'", TextView.class);
        target.mPowerNumber = Utils.findRequiredViewAsType(source, R.id.power_number, "field 'mPowerNumber'", TextView.class);
        target.mJinduLl = Utils.findRequiredViewAsType(source, R.id.jindu_ll, "field 'mJinduLl'", LinearLayout.class);
        target.mUserCv = Utils.findRequiredViewAsType(source, R.id.user_cv, "field 'mUserCv'", CardView.class);
        target.mParkerLl = Utils.findRequiredViewAsType(source, R.id.parker_ll, "field 'mParkerLl'", LinearLayout.class);
        target.mLabelNumber = Utils.findRequiredViewAsType(source, R.id.label_number, "field 'mLabelNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_cancel, "field 'mScanCancel' and method 'onClick'");
        target.mScanCancel = Utils.castView(view, R.id.scan_cancel, "field 'mScanCancel'", TextView.class);
        scanCancelView = view;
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
        SacnResultActivtiy target = this.target;
        // A second unbind() fails here instead of running on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mScanResult = null;
        target.mScanResultTv = null;
        target.mHandicon = null;
        target.mName = null;
        target.mPhone = null;
        target.mScanIsOk = null;
        target.mScanResultNumber = null;
        target.mTime = null;
        target.mJuanName = null;
        target.mDuNumber = null;
        target.mDuTotle = null;
        target.mPowerNumber = null;
        target.mJinduLl = null;
        target.mUserCv = null;
        target.mParkerLl = null;
        target.mLabelNumber = null;
        target.mScanCancel = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the activity.
        ibBackHandIncludeView.setOnClickListener(null);
        ibBackHandIncludeView = null;
        scanIsOkView.setOnClickListener(null);
        scanIsOkView = null;
        scanCancelView.setOnClickListener(null);
        scanCancelView = null;
    }
}
