/*
 * Hosts two tabbed list pages, one for each title in mCompetions, each built by
 * ListFragmentFactory and shown in a ViewPager linked to a TabLayout. initView uses stored
 * preferences to decide whether the write button is shown. The write button opens
 * ChoosePlaceActivity, and the back button closes the screen.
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

public class RecruitBollerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recruit_boller_back)
    ImageButton mRecruitBollerBack;
    @BindView(R.id.recruit_boller_write)
    ImageButton mRecruitBollerWrite;
    @BindView(R.id.recruit_boller_tl)
    TabLayout mRecruitBollerTl;
    @BindView(R.id.recruit_boller_vp)
    ViewPager mRecruitBollerVp;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    /**
     * The order of this list sets the tab order. Each title is passed to
     * ListFragmentFactory.create, and the fragment's getTitle supplies the tab label.
     */
    List<String> mCompetions = Arrays.asList("寻找球队", "招募球员");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_boller);
        ButterKnife.bind(this);
        initView();
        initViewPager();
    }

    private void initView() {
        String teamoder = sp.getString("shifouduizhang", "");
        String isTeam = sp.getString("isTeam", "");
        // The write button is visible only when both isTeam and shifouduizhang are stored as "2".
        // A missing key reads as the empty string, which hides the button.
        if (isTeam.equals("2") && "2".equals(teamoder)) {
            mRecruitBollerWrite.setVisibility(View.VISIBLE);
        } else {
            mRecruitBollerWrite.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        // The adapter reads mFragments only when its methods are called, so the list can be filled
        // after the adapter is created as long as that happens before setAdapter below.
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
        mFragments = new ArrayList<>();
        for (String pagerName : mCompetions) {
            // Each page is created with the second argument 0.
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }
        mRecruitBollerVp.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        mRecruitBollerTl.setupWithViewPager(mRecruitBollerVp);
    }

    /**
     * Handles both bound buttons. The write button starts ChoosePlaceActivity without any extras.
     */
    @OnClick({R.id.recruit_boller_back, R.id.recruit_boller_write})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_boller_back:
                finish();
                break;
            case R.id.recruit_boller_write:
                Intent intent = new Intent(this, ChoosePlaceActivity.class);
                startActivity(intent);
                break;
        }
    }
}
