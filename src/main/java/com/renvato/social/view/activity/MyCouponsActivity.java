/*
 * Shows the user's coupon wallet as three swipeable tabs, one per coupon category, under a header
 * with a back button and a link to the coupon usage history. onCreate inflates the layout, binds
 * the views and then builds the pager. Each category label in mCompetion is handed to
 * ListFragmentFactory to make one page. The anonymous adapter serves pages and titles from that
 * list, and the TabLayout mirrors the pager. Header clicks go through onClick.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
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

public class MyCouponsActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.vp_ll)
    ViewPager mVpLl;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Pages in tab order; filled in initView and read by the adapter for items, titles and count.
     */
    private ArrayList<BaseFragment> mFragments;
    /**
     * The list order fixes the tab order, and each label is also the name passed to the fragment
     * factory.
     */
    List<String> mCompetion = Arrays.asList("参赛卷", "散客卷", "优惠卷");
    @BindView(R.id.tab_ll)
    TabLayout mTabLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_all_activity);
        // Binding must follow setContentView so the annotated fields exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("我的卷包");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("用卷记录");
        // The adapter only reads mFragments when the pager asks for pages, so filling the list
        // below, before setAdapter, is enough.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager uses these titles as tab labels, so each fragment's getTitle
                // supplies its tab text.
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String pagerName:mCompetion){
            // Every page gets the same second argument, 0; only the category label differs between
            // pages.
            mFragments.add(ListFragmentFactory.create(pagerName,0));
        }
        mVpLl.setAdapter(mAdapter);
        // Called after setAdapter so the tabs are built from the three pages right away.
        mTabLl.setupWithViewPager(mVpLl);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View v) {
        Intent it;
        // Only the two ids listed in @OnClick reach this switch.
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                //用卷记录
                it = new Intent(this, UseVolumeRecordActivity.class);
                startActivity(it);
                break;
        }
    }
}
