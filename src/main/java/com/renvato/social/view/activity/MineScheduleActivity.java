/*
 * Shows two tabs of list fragments in a ViewPager, with each tab's title taken from its fragment.
 * The type extra picks which pair of page names is used. Each name is turned into a fragment by
 * ListFragmentFactory, and the TabLayout is linked to the pager once the pager's adapter is set.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:我的赛程
 */

public class MineScheduleActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.mine_schedule_tab)
    TabLayout mMineScheduleTab;
    @BindView(R.id.mine_schedule_vp)
    ViewPager mMineScheduleVp;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    List<String> mMinePagers;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_schedule);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mMineScheduleVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        String type = getIntent().getStringExtra("type");
        // A missing, empty or "0" type selects the first pair of names; any other value selects
        // the second pair.
        if (TextUtils.isEmpty(type) || type.equals("0")) {
            mMinePagers = Arrays.asList("当前", "历史");
        } else {
            mMinePagers = Arrays.asList("NBA赛程", "CBA赛程");
        }
        // The adapter reads mFragments on each call instead of capturing it, so the list may be
        // built after this point as long as it is filled before setAdapter.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from each fragment's getTitle, not directly from mMinePagers.
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String pagerName : mMinePagers) {
            // Each page name is passed with 0, and the order of the list fixes the order of the
            // tabs.
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }
        mMineScheduleVp.setAdapter(mAdapter);
        // Called after setAdapter so that the tabs are built from the adapter's count and titles.
        mMineScheduleTab.setupWithViewPager(mMineScheduleVp);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
