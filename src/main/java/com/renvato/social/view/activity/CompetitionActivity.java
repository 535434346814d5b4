/*
 * Shows match lists split into three tabs, one per category name in mCompetion. initEvent builds a
 * pager adapter over mFragments and fills that list with one fragment per name from
 * ListFragmentFactory. It then attaches the adapter to the pager and links the tab strip to it, so
 * each tab's title comes from its fragment's getTitle.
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
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//赛事列表，按分类分页显示
public class CompetitionActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.competition_tab)
    TabLayout mCompetitionTab;
    @BindView(R.id.competition_vp)
    ViewPager mCompetitionVp;
    private FragmentStatePagerAdapter mCompetitionAdapter;
    private ArrayList<BaseFragment> mFragments;
    /**
     * The order here sets the tab order; index 0 is the first tab shown.
     */
    List<String> mCompetion = Arrays.asList("全部赛事", "本地赛事", "我的赛事");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition);
        ButterKnife.bind(this);
        initEvent();
    }

    private void initEvent() {
        mTvTitleHandInclude.setText("赛事列表");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // The adapter only reads mFragments when asked for pages, so it can be created before the
        // list exists, provided the list is filled before setAdapter.
        mCompetitionAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {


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
        mFragments = new ArrayList<>();
        for (String s : mCompetion) {
            // Each name gets its own fragment, and all of them are created with 0 as the second
            // argument.
            mFragments.add(ListFragmentFactory.create(s, 0));
        }
        mCompetitionVp.setAdapter(mCompetitionAdapter);
        // Must follow setAdapter, because the tabs are built from the adapter's count and page
        // titles.
        mCompetitionTab.setupWithViewPager(mCompetitionVp);
        Wight.reflex(mCompetitionTab);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_search_hand_include})
    public void onClick(View view) {
        // The search button is routed here as well but has no case of its own, so only back does
        // anything.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            default:
                break;
        }
    }

}
