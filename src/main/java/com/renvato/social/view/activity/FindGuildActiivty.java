/*
 * Shows a titled screen with a back button and a tab strip over a pager of list pages, one page
 * per label in mCompetion. onCreate inflates the layout and binds the annotated views with
 * ButterKnife. initView then builds the adapter over mFragments, attaches the tabs to the pager
 * and hands the tab layout to Wight.reflex. Tapping the back button finishes the activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindGuildActiivty extends BaseActivity{
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.guild_tab)
    TabLayout mGuildTab;
    @BindView(R.id.guild_vp)
    ViewPager mGuildVp;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    /**
     * Each label yields one page through ListFragmentFactory, so this list's order is the tab
     * order and its size, two, is the page count.
     */
    List<String> mCompetion = Arrays.asList("最热","最新");
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_guild);
        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout; initView dereferences them right away.
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER公会");

        // The adapter reads mFragments only when asked, so the list can be created after the
        // adapter as long as it is filled before setAdapter calls getCount.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {

                // Tab labels come from each fragment's getTitle, which setupWithViewPager uses to
                // name the tabs.
                return mFragments.get(position).getTitle();
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String pagerName: mCompetion) {
            mFragments.add(ListFragmentFactory.create(pagerName,0));
        }
        mGuildVp.setAdapter(mAdapter);
        mGuildTab.setupWithViewPager(mGuildVp);
        // A limit of 1 keeps one page on each side of the current one alive, so with two pages
        // both stay created.
        mGuildVp.setOffscreenPageLimit(1);
        Wight.reflex(mGuildTab);
    }
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        // Only the back button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
