/*
 * Binds MyDataActivity's views. The constructor finds each required view under the given root,
 * casts it to the type of its field, and stores it on the activity. Six clickable views also get a
 * debouncing listener that forwards clicks to the activity's onClick. Those six views are kept in
 * fields so unbind can remove their listeners. unbind nulls every view field on the activity,
 * clears those listeners, and can succeed only once per binding.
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

public class MyDataActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which is how it detects a second call.
     */
    private MyDataActivity target;

    /**
     * Each of these six fields holds one view that was given a click listener. They exist only so
     * unbind can remove those listeners later.
     */
    private View view2131755357;
    private View view2131755904;
    private View view2131755918;
    private View view2131755910;
    private View view2131755911;
    private View view2131755902;

    @UiThread
    public MyDataActivity_ViewBinding(final MyDataActivity target) {
        // The window's decor view is the search root, so every bound id must be somewhere in the
        // activity's window. Call this after setContentView, or the required lookups will find
        // nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from its description string, if the id
        // is missing or the view has another type. A layout edit that removes or retypes a view
        // therefore fails here at bind time rather than later as a null.
        target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
        View view;
        // Clickable views are found first and cast separately, so the same instance can be stored
        // on the activity and also given a listener. The description names both the field and the
        // onClick method for error messages.
        view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
        target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
        view2131755357 = view;
        // The debouncing listener suppresses repeated clicks in quick succession. Every clickable
        // view here routes to the same target.onClick, which must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMyHand = Utils.findRequiredViewAsType(source, R.id.my_hand, "field 'mMyHand'", ImageView.class);
        target.mMyName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'mMyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_guanzhu, "field 'mMyGuanzhu' and method 'onClick'");
        target.mMyGuanzhu = Utils.castView(view, R.id.my_guanzhu, "field 'mMyGuanzhu'", TextView.class);
        view2131755904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMyHeight = Utils.findRequiredViewAsType(source, R.id.my_height, "field 'mMyHeight'", TextView.class);
        target.mMyWeight = Utils.findRequiredViewAsType(source, R.id.my_weight, "field 'mMyWeight'", TextView.class);
        target.mMyWeizhi = Utils.findRequiredViewAsType(source, R.id.my_weizhi, "field 'mMyWeizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_chengjiu, "field 'mMyChengjiu' and method 'onClick'");
        target.mMyChengjiu = Utils.castView(view, R.id.my_chengjiu, "field 'mMyChengjiu'", TextView.class);
        view2131755918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.geren_saishi, "field 'mGerenSaishi' and method 'onClick'");
        target.mGerenSaishi = Utils.castView(view, R.id.geren_saishi, "field 'mGerenSaishi'", TextView.class);
        view2131755910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanfang_saishi, "field 'mGuanfangSaishi' and method 'onClick'");
        target.mGuanfangSaishi = Utils.castView(view, R.id.guanfang_saishi, "field 'mGuanfangSaishi'", TextView.class);
        view2131755911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mChangciNumber = Utils.findRequiredViewAsType(source, R.id.changci_number, "field 'mChangciNumber'", TextView.class);
        target.mShenglvNumber = Utils.findRequiredViewAsType(source, R.id.shenglv_number, "field 'mShenglvNumber'", TextView.class);
        target.mChangjunDefen_ = Utils.findRequiredViewAsType(source, R.id.changjun_defen_, "field 'mChangjunDefen_'", TextView.class);
        target.mChangjunDefenNumber = Utils.findRequiredViewAsType(source, R.id.changjun_defen_number, "field 'mChangjunDefenNumber'", TextView.class);
        target.mChangjunLanbanNumber = Utils.findRequiredViewAsType(source, R.id.changjun_lanban_number, "field 'mChangjunLanbanNumber'", TextView.class);
        target.mChangjunZhugongNumber = Utils.findRequiredViewAsType(source, R.id.changjun_zhugong_number, "field 'mChangjunZhugongNumber'", TextView.class);
        target.mChangjunLanbanTv = Utils.findRequiredViewAsType(source, R.id.changjun_lanban_tv, "field 'mChangjunLanbanTv'", TextView.class);
        // mChangjunZhugongTv is cast to LinearLayout, not TextView, so the activity field must be
        // declared with a compatible type.
        target.mChangjunZhugongTv = Utils.findRequiredViewAsType(source, R.id.changjun_zhugong_tv, "field 'mChangjunZhugongTv'", LinearLayout.class);
        target.mMyCv = Utils.findRequiredViewAsType(source, R.id.my_cv, "field 'mMyCv'", CardView.class);
        target.mMyI = Utils.findRequiredViewAsType(source, R.id.my_i, "field 'mMyI'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_invitent, "field 'mMyInvitent' and method 'onClick'");
        target.mMyInvitent = Utils.castView(view, R.id.my_invitent, "field 'mMyInvitent'", TextView.class);
        view2131755902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMyLl = Utils.findRequiredViewAsType(source, R.id.my_ll, "field 'mMyLl'", LinearLayout.class);
        target.mMySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mMySex'", ImageView.class);
        target.mGuildName = Utils.findRequiredViewAsType(source, R.id.guild_name, "field 'mGuildName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing this.target before touching the activity makes a second
        // unbind throw IllegalStateException instead of doing partial work.
        MyDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not read any of these fields, since each one is null.
        target.mTvTitleHandInclude = null;
        target.mIbBackHandInclude = null;
        target.mMyHand = null;
        target.mMyName = null;
        target.mMyGuanzhu = null;
        target.mMyHeight = null;
        target.mMyWeight = null;
        target.mMyWeizhi = null;
        target.mMyChengjiu = null;
        target.mGerenSaishi = null;
        target.mGuanfangSaishi = null;
        target.mChangciNumber = null;
        target.mShenglvNumber = null;
        target.mChangjunDefen_ = null;
        target.mChangjunDefenNumber = null;
        target.mChangjunLanbanNumber = null;
        target.mChangjunZhugongNumber = null;
        target.mChangjunLanbanTv = null;
        target.mChangjunZhugongTv = null;
        target.mMyCv = null;
        target.mMyI = null;
        target.mMyInvitent = null;
        target.mMyLl = null;
        target.mMySex = null;
        target.mGuildName = null;

        // Removing each listener releases the anonymous listener objects that captured target, so
        // these views no longer hold the activity through them.
        view2131755357.setOnClickListener(null);
        view2131755357 = null;
        view2131755904.setOnClickListener(null);
        view2131755904 = null;
        view2131755918.setOnClickListener(null);
        view2131755918 = null;
        view2131755910.setOnClickListener(null);
        view2131755910 = null;
        view2131755911.setOnClickListener(null);
        view2131755911 = null;
        view2131755902.setOnClickListener(null);
        view2131755902 = null;
    }
}
