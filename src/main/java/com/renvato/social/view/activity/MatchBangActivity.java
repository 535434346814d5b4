/*
 * Shows three ranking pages in a ViewPager with a linked TabLayout, and closes on the back button.
 * initView builds one fragment per title through ListFragmentFactory and serves them from a
 * FragmentStatePagerAdapter. Each tab's title comes from its fragment's getTitle. A tab listener
 * gives the selected tab a larger, dark custom label and removes that label when the tab is
 * deselected.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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

public class MatchBangActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.mine_schedule_tab)
    TabLayout mMineScheduleTab;
    @BindView(R.id.mine_schedule_vp)
    ViewPager mMineScheduleVp;

    /**
     * Each name is passed to ListFragmentFactory.create, which decides the fragment for that page.
     */
    List<String> mBangPagers = Arrays.asList("赛事总榜", "区域榜单", "赛事奖励");

    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_schedule);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The adapter reads mFragments only when called, so filling the list after this point
        // works, because the pager first asks for pages at setAdapter below.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                BaseFragment baseFragment = mFragments.get(position);

                // Tab labels come from the fragment, not straight from mBangPagers.
                return baseFragment.getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };

        mFragments = new ArrayList<>();

        for (String pagerName : mBangPagers) {
            // The second argument is 0 for every page.
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }

        mMineScheduleVp.setAdapter(mAdapter);
        mMineScheduleTab.setupWithViewPager(mMineScheduleVp);
        // A limit of 2 on each side of the current page keeps all three fragments alive.
        mMineScheduleVp.setOffscreenPageLimit(2);
        mMineScheduleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a new 16sp TextView in a dark grey, opaque colour that
                // shows the tab's text.
                TextView tv = new TextView(MatchBangActivity.this);
                tv.setTextColor(Color.argb(255, 40, 40, 40));
                tv.setTextSize(16);
                tv.setText(tab.getText());
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default TabLayout label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

}
