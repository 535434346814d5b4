/*
 * Shows a tabbed screen whose pager holds one list fragment per label in mCompetions, under a
 * header with back and search buttons. onCreate sets the layout, binds the views, and then calls
 * initView, which links the tab strip to the pager, sets the header, and restyles whichever tab is
 * selected. It then calls initViewPager, which builds the fragments and installs the adapter. Tab
 * titles come from each fragment's getTitle. Back buttons finish the activity, search buttons open
 * SreachParkActivity, and two clickable ids do nothing.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.renvato.social.wight.MyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BollParkActiivty extends BaseActivity {

    @BindView(R.id.find_back)
    ImageButton mFindBack;
    @BindView(R.id.search_park)
    ImageButton mSearchPark;
    @BindView(R.id.bollpark_tl)
    TabLayout mBollparkTl;
    @BindView(R.id.bollpark_vp)
    MyViewPager mBollparkVp;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    private ArrayList<BaseFragment> mFragments;
    private FragmentStatePagerAdapter mAdapter;

    /**
     * Each label produces one page, so this list's three entries give three tabs; the spaces are
     * passed to ListFragmentFactory as part of the label.
     */
    List<String> mCompetions = Arrays.asList(" 全 部 ", "同 城", "附近");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);

        initView();
        initViewPager();
    }

    private void initViewPager() {
        // The adapter is built before mFragments is assigned; this works because its methods read
        // mFragments only when the pager queries them, after setAdapter below.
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
//加载根据赛事的不同创建不同界面
        mFragments = new ArrayList<>();
        // Pages follow list order, so the first label becomes position 0 in getItem and
        // getPageTitle.
        for (String pagerName : mCompetions) {
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }

        mBollparkVp.setAdapter(mAdapter);
    }

    private void initView() {
        mBollparkTl.setupWithViewPager(mBollparkVp);
        mTvTitleHandInclude.setText("找球场");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSearchHandInclude.setVisibility(View.VISIBLE);
        //添加监听
        mBollparkTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection swaps in a new 16sp TextView in a dark grey with the tab's own text,
                // replacing the tab's default look while it is selected.
                TextView textView = new TextView(BollParkActiivty.this);
                textView.setTextSize(16);
                textView.setTextColor(Color.argb(0xFF, 0x28, 0x28, 0x28));//选中字体颜色
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to its default rendering, so only the
                // selected tab carries the custom style.
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_search_hand_include, R.id.find_back, R.id.search_park, R.id.tv_setting_hand_include, R.id.tv_address})
    public void onClick(View v) {
        // Two ids finish the activity and two open the search screen with an Intent; the last two
        // cases leave the click with no effect.
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_search_hand_include:
                Intent intent = new Intent(this, SreachParkActivity.class);
                startActivity(intent);
                break;
            case R.id.find_back:
                finish();
                break;
            case R.id.search_park:
                Intent intent1 = new Intent(this, SreachParkActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_setting_hand_include:
                break;
            case R.id.tv_address:
                break;
        }
    }
}
