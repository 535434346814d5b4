/*
 * Shows a two-tab pager of highlight lists, pictures and videos, built by ListFragmentFactory for
 * the user or for a friend depending on the "friend" extra. Two inputs drive the header title:
 * EventBus messages set the isVissble flag and a title directly, and page changes choose the title
 * from that flag and the page index. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so it receives events only between those two calls.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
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
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpecimensActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.specimens_tab)
    TabLayout mSpecimensTab;
    @BindView(R.id.specimens_vp)
    ViewPager mSpecimensVp;
    /**
     * Tab names in page order; each is passed to the factory, so index 0 is the picture page and
     * index 1 the video page.
     */
    List<String> mCompetion = Arrays.asList("图片集锦", "视频集锦");
    private FragmentStatePagerAdapter mCompetitionAdapter;
    private ArrayList<BaseFragment> mFragments;


    /**
     * When true, page changes show the combined title; when false, they show the title of the
     * selected page.
     */
    private boolean isVissble = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specimens_activity);

        // This registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The extra must be a numeric string, or parseInt throws; only the value 1 selects the
        // friend title, and any other number gets the user's own title.
        int friend = Integer.parseInt(getIntent().getStringExtra("friend"));
        mFragments = new ArrayList<>();

        if (friend == 1) {
            mTvTitleHandInclude.setText(getResources().getString(R.string.friendspecimens));
        } else {
            mTvTitleHandInclude.setText(getResources().getString(R.string.myspecimens));
        }
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // The adapter reads the mFragments field on every call, so it uses the list assigned
        // below, not the one created above.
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

        // The list has to be filled before setAdapter, when the pager starts querying getCount.
        mFragments = new ArrayList<>();
        for (String pagerName : mCompetion) {
            mFragments.add(ListFragmentFactory.create(pagerName, friend));
        }

        mSpecimensVp.setAdapter(mCompetitionAdapter);
        // setupWithViewPager builds the tabs from getPageTitle, which returns each fragment's own
        // title.
        mSpecimensTab.setupWithViewPager(mSpecimensVp);

        Wight.reflex(mSpecimensTab);

        mSpecimensVp.addOnPageChangeListener(this);


    }


    /**
     * Runs on the main thread because it changes the title view. "icona" and "videoa" switch to
     * per-page titles, "iconb" and "videob" switch back to the combined title, and any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {

        if (result.message.equals("icona")) {
            isVissble = false;
            mTvTitleHandInclude.setText("图片集锦");
        } else if (result.message.equals("iconb") || result.message.equals("videob")) {
            isVissble = true;
            mTvTitleHandInclude.setText("我的集锦");
        } else if (result.message.equals("videoa")) {
            isVissble = false;
            mTvTitleHandInclude.setText("视频集锦");
        }


    }


    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


        // For example, after an "icona" event, selecting position 1 shows the video title; after
        // "iconb", every page shows the combined title.
        if (isVissble) {
            mTvTitleHandInclude.setText("我的集锦");
        } else {
            if (position == 0) {
                mTvTitleHandInclude.setText("图片集锦");
            } else {
                mTvTitleHandInclude.setText("视频集锦");
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The home item closes the screen, and the call still passes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
