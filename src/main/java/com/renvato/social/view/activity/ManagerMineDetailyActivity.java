/*
 * Shows a titled screen with two tabbed pages. onCreate inflates the layout, binds the annotated
 * views and then calls initView, which sets the title from the launching Intent and builds the
 * pager. Each name in mFragmentName becomes a fragment via MainFragmentFactory. The fragments go
 * into a HomeFragmentAdapter, and the TabLayout is linked to the ViewPager so that selecting a tab
 * and swiping pages stay in step. The back button closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;

public class ManagerMineDetailyActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.manager_detaily_tab)
    TabLayout mManagerDetailyTab;
    @BindView(R.id.manager_detaily_vp)
    ViewPager mManagerDetailyVp;
    @BindView(R.id.share_result)
    TextView mShareResult;
    /**
     * Each name is passed to MainFragmentFactory.create in array order, so this array fixes how
     * many pages exist and their order.
     */
    String[] mFragmentName = {"我的阵容", "排行榜"};
    private ArrayList mFragments;
    private HomeFragmentAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_mine_detaily_activtiy);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; initView relies on the bound fields already being set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // If the caller leaves out the "rommname" extra, getStringExtra returns null and the title
        // shows as empty.
        String rommname = getIntent().getStringExtra("rommname");
        mTvTitleHandInclude.setText(rommname);
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        mFragments = new ArrayList();
        for (String pagerName : mFragmentName) {
            mFragments.add(MainFragmentFactory.create(pagerName, 0));
        }
        mAdapter.setFragments(mFragments);
        mManagerDetailyVp.setAdapter(mAdapter);
        // Must come after setAdapter, because the tabs are built from the adapter attached to the
        // pager at this moment.
        mManagerDetailyTab.setupWithViewPager(mManagerDetailyVp);
        Wight.reflex(mManagerDetailyTab);
    }

    /**
     * Clicks on both the back button and share_result are routed here; only the back button's id
     * has a case, and it finishes the activity.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.share_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
