/*
 * Shows a full-screen shop screen with a header, a tab strip and a pager that holds one list
 * fragment per category label. onCreate sets the layout, binds the views and calls initView.
 * initView makes the status bar transparent and calls initEvent, which builds the pager adapter,
 * fills mFragments from matchFragments and links the tab strip to the pager. onClick closes the
 * screen on back, or opens CollectionActivity from the collection button.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;

import java.util.ArrayList;

public class NewStoryActivity extends BaseActivity {


    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.main_vp_container)
    ViewPager mMainVpContainer;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.collection_num)
    TextView mCollectionNum;
    @BindView(R.id.button_collection)
    RelativeLayout mButtonCollection;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Category labels, in tab order; each one is passed to ListFragmentFactory to create exactly
     * one page.
     */
    String[] matchFragments = {"全部", "球鞋", "护具", "配件", "卡券"};

    /**
     * Backing list for the adapter, filled once in initEvent; its order and size decide the pages
     * and tabs.
     */
    private ArrayList<BaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_story_activity);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Lets content draw under the status bar. On API 21 and up the bar itself is also made
        // transparent, so the header shows through it.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initEvent();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("商城");
    }

    private void changeTile(int offset) {
        if (offset > -255) {
            mHand.setBackgroundColor(Color.argb(-offset, 189, 0, 0));
        } else {
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
        }
    }

    /**
     * The adapter reads mFragments lazily, so creating it before the list exists works. The list
     * must be filled before setAdapter, because the pager queries getCount then.
     */
    private void initEvent() {
        // 适配器
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        //装入fragment
        mFragments = new ArrayList<>();
        for (String pagerName : matchFragments) {
            // Each page is created once here and kept. The state adapter hands back these same
            // instances from getItem, and their getTitle supplies the tab text.
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }
        //视图pager方法
        mMainVpContainer.setAdapter(mAdapter);
        // setupWithViewPager builds one tab per page from getPageTitle, so it has to come after
        // setAdapter.
        mToolbarTab.setupWithViewPager(mMainVpContainer);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.button_collection})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.button_collection:
                // Opens the collection screen on top of this one, which stays on the back stack.
                Intent it=new Intent(this,CollectionActivity.class);
                startActivity(it);
                break;
        }
    }
}
