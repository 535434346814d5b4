/*
 * Screen for finding teams. It has a tabbed ViewPager of three list fragments built from fixed
 * names, a back button and a search button that opens the team search screen. onCreate runs
 * initView, which finds the views and sets a full-screen layout, then initViewPager, then initSet.
 * That order means the tabs are linked only after the pager has its adapter.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddTroopsActivity extends BaseActivity implements View.OnClickListener{

    private TextView mFindTitle;
    private ImageButton mFindBack;
    private ImageButton mFindSearch;
    private TabLayout mAddTab;
    private ViewPager mVp;
    /**
     * One list fragment is created per entry, so this list sets the number of pages (three).
     */
    List<String> mCompetion= Arrays.asList("全 部 ","同城","附近球队");
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtroops);
        initView();
        initViewPager();
        initSet();
    }

    private void initViewPager() {
        // The adapter reads mFragments only when it is asked for items, so the list may be filled
        // after this point as long as that happens before setAdapter.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from each fragment's getTitle, not directly from mCompetion.
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String s : mCompetion) {
            mFragments.add(ListFragmentFactory.create(s, 0));
        }

        mVp.setAdapter(mAdapter);
        // A limit of 2 on each side keeps all three pages alive: from page 0, pages 1 and 2 are
        // both within reach, so switching tabs never recreates a fragment.
        mVp.setOffscreenPageLimit(2);
    }

    private void initView() {
        // Lets content draw under the status bar; on API 21 and later the bar is also made
        // transparent, while older versions only get the layout flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mFindTitle = (TextView) findViewById(R.id.tv_title_hand_include);
        mFindBack = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mFindSearch = (ImageButton) findViewById(R.id.tv_search_hand_include);
        mAddTab = (TabLayout) findViewById(R.id.addtroops_tl);
        mVp = (ViewPager) findViewById(R.id.addtroops_vp);

    }
    private void initSet() {
        // Must follow initViewPager, because setupWithViewPager builds one tab per adapter page
        // using its page titles.
        mAddTab.setupWithViewPager(mVp);
        mFindTitle.setText("找球队");
        mFindBack.setVisibility(View.VISIBLE);
        mFindSearch.setVisibility(View.VISIBLE);

        mFindBack.setOnClickListener(this);
        mFindSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reference comparison against the stored views; clicks from any other view are ignored.
        if (view == mFindBack) {

            finish();
        } else if (view == mFindSearch) {

            startActivity(new Intent(AddTroopsActivity.this, SreachTeamActivity.class));
        }
    }

}
