/*
 * Shows two list pages in a ViewPager under a TabLayout, one page per entry of mMinePagers, each
 * built by ListFragmentFactory for the user id passed in the launching intent. onCreate binds
 * views with ButterKnife and then runs initView. initView builds the pager adapter, fills
 * mFragments, attaches the adapter and tabs, and picks the starting page from the "name" extra.
 * The back button finishes the activity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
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

public class MineAttentionActivity extends BaseActivity {
    @BindView(R.id.mine_attention_tab)
    TabLayout mMineAttentionTab;
    @BindView(R.id.mine_attention_vp)
    ViewPager mMineAttentionVp;
    /**
     * Page names in display order. The index of each name is its pager position, so "粉丝" is
     * position 1, which initView relies on when it picks the starting page.
     */
    List<String> mMinePagers = Arrays.asList("关注", "粉丝");
    private ArrayList<BaseFragment> mFragments;
    private FragmentStatePagerAdapter mAdapter;
    @BindView(R.id.mine_attention_back)
    ImageButton mMineAttentionBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_attention);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The adapter reads mFragments only when the pager asks for items. So it may be created
        // before the list exists, as long as it is not attached until the list is filled.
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
        Intent intent = getIntent();
        String names = intent.getStringExtra("name");
        // Precondition: the intent must carry userId as a decimal string. A missing or non-numeric
        // extra makes parseInt throw before any page is built.
        int userId = Integer.parseInt(intent.getStringExtra("userId"));
        Log.e("userid",""+userId);
        mFragments = new ArrayList<>();
        for (String pagerName : mMinePagers) {
            mFragments.add(ListFragmentFactory.create(pagerName,userId));
        }
        // Attached only after mFragments is filled, because setAdapter makes the pager call
        // getCount, which would dereference a still-null list.
        mMineAttentionVp.setAdapter(mAdapter);
        // The tabs take their labels from getPageTitle, that is, from each fragment's getTitle.
        mMineAttentionTab.setupWithViewPager(mMineAttentionVp);
        // Only the exact name "粉丝" selects the second page; any other name selects the first.
        if (names.equals("粉丝")){
            mMineAttentionVp.setCurrentItem(1);
        }else{
            mMineAttentionVp.setCurrentItem(0);
        }
    }


    @OnClick(R.id.mine_attention_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_attention_back:
                finish();
                break;
        }
    }
}
