/*
 * Shows the user's orders in a three-tab pager, one fragment for each entry of mMinePagers, each
 * created by ListFragmentFactory with 0 as its second argument; the back button closes the screen.
 */
package com.renvato.social.view.activity;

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

public class MyorderAcitivtiy extends BaseActivity {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_schedule_tab)
    TabLayout mMineScheduleTab;
    @BindView(R.id.mine_schedule_vp)
    ViewPager mMineScheduleVp;
    /**
     * Tab names in page order; each name is handed to the factory, which decides the fragment for
     * it.
     */
    List<String> mMinePagers = Arrays.asList("待发货1","待收货1","待评价");
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        mTvTitleHandInclude.setText("我的订单");
        mIbBackHandInclude.setVisibility(View.VISIBLE);


        // The adapter reads the mFragments field lazily, so it can be created before the list
        // exists, as long as the list is filled before setAdapter.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from each fragment's getTitle, not directly from mMinePagers.
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };

        mFragments = new ArrayList<>();
        for (String pagerName : mMinePagers) {
            // Every page gets 0 here, while the specimens screen passes its friend value.
            mFragments.add(ListFragmentFactory.create(pagerName,0));
        }

        mMineScheduleVp.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and page
        // selection in sync.
        mMineScheduleTab.setupWithViewPager(mMineScheduleVp);

    }

    /**
     * Only the back button is bound, so the switch has a single case.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                  finish();
                break;
        }
    }
}
