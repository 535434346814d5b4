/*
 * Shows a pager with one tab per name in mCompetion, each page built by ListFragmentFactory, plus
 * a close view that finishes the activity. The adapter is created before the fragment list exists,
 * but its callbacks read mFragments only when the pager queries them. The tab layout takes each
 * tab's label from the page title, which comes from the fragment's own getTitle.
 */
package com.renvato.social.view.activity.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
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

public class ManagerDialogActivity extends BaseActivity {

    @BindView(R.id.managering_tab)
    TabLayout mManageringTab;
    @BindView(R.id.dialog_vp)
    ViewPager mDialogVp;
    @BindView(R.id.close)
    TextView mClose;
    /**
     * Each name becomes one fragment in this order, so this list fixes both the number of tabs and
     * their order.
     */
    List<String> mCompetion = Arrays.asList("奖品设置", "比赛赛程","竞赛规则");
    private FragmentStatePagerAdapter mDialogAdapter;
    private ArrayList<BaseFragment> mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.managering_dialog_layout);
        ButterKnife.bind(this);
        setStatubar(0);
        intiView();
    }


    // 初始化控件 添加数据
    private void intiView() {
        // The anonymous adapter keeps no copy of the pages and reads mFragments on every call, so
        // the list must be filled before the pager first asks for pages.
        mDialogAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
        // Filled before setAdapter below, so the pager sees all three pages when it first queries
        // getCount.
        mFragments = new ArrayList<>();
        for (String name : mCompetion) {
            mFragments.add(ListFragmentFactory.create(name, 0));
        }
        mDialogVp.setAdapter(mDialogAdapter);
        // setupWithViewPager builds one tab per adapter page, labelled through getPageTitle, and
        // keeps tab selection and swiping in step.
        mManageringTab.setupWithViewPager(mDialogVp);
    }

    /**
     * Only the close view is bound, and it simply finishes this activity.
     */
    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
