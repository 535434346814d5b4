/*
 * Shows a favorites screen with a tab row over a swipeable pager of three list pages, each page
 * built by ListFragmentFactory from one entry of mCompetion. onCreate registers the activity on
 * the default EventBus and onDestroy unregisters it. In between, MessageEvent messages delivered
 * on the main thread hide or show the tab row, set the header title and record the choice in
 * isVissble. onPageSelected reads that flag when the user swipes, so the title stays consistent
 * with the last event. The back button closes the screen.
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
import com.renvato.social.model.bean.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavitorActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.favitor_tab)
    TabLayout mFavitorTab;
    @BindView(R.id.favitor_vp)
    ViewPager mFavitorVp;
    /**
     * True while the tab row is shown; onMessageEvent writes it and onPageSelected reads it to
     * pick the header title.
     */
    private boolean isVissble=true;

    private ArrayList<BaseFragment> mFragments;
    private FragmentStatePagerAdapter mCompetitionAdapter;
    @BindView(R.id.tab_rl)
    RelativeLayout mTabRl;

    /**
     * One pager page is created per entry, in this order, so the positions 0, 1 and 2 that
     * onPageSelected tests follow this list.
     */
    List<String> mCompetion = Arrays.asList("图片收藏", "视频收藏","资讯收藏");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facitor_activity);
        // Paired with the unregister in onDestroy; without that pairing the bus would keep
        // delivering to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        // Must run before initView, which dereferences every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mFragments = new ArrayList<BaseFragment>();
        mTvTitleHandInclude.setText(getResources().getString(R.string.myfavitor));
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        // Each adapter method reads the mFragments field at call time, so the adapter sees
        // whatever list the field holds when the pager asks, not the list present at construction.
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
        // The adapter reads the field, so this list, filled below before setAdapter, is the one
        // that supplies the three pages.
        mFragments = new ArrayList<BaseFragment>();
        for (String pagerName : mCompetion) {
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }
        // The adapter is set before setupWithViewPager so the tabs are created from getPageTitle,
        // which returns each fragment's getTitle().
        mFavitorVp.setAdapter(mCompetitionAdapter);
        //TabLayout 关联ViewPager
        mFavitorTab.setupWithViewPager(mFavitorVp);
        mFavitorVp.addOnPageChangeListener(this);
    }
    /**
     * ThreadMode.MAIN makes this run on the main thread, so views are touched directly. "icona"
     * and "videoa" hide the tab row, clear isVissble and set a section-specific title. "iconb" and
     * "videob" restore the row, the flag and the default title. Any other message changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("icona")){
            mTabRl.setVisibility(View.GONE);
            isVissble=false;
            mTvTitleHandInclude.setText(getResources().getString(R.string.iconfavotor));
        }else if (result.message.equals("iconb")){
            mTabRl.setVisibility(View.VISIBLE);
            isVissble=true;
            mTvTitleHandInclude.setText(getResources().getString(R.string.myfavitor));
        }else if (result.message.equals("videoa")){
            mTabRl.setVisibility(View.GONE);
            isVissble=false;
            mTvTitleHandInclude.setText(getResources().getString(R.string.videofavotor));
        }else if (result.message.equals("videob")){
            mTabRl.setVisibility(View.VISIBLE);
            isVissble=true;
            mTvTitleHandInclude.setText(getResources().getString(R.string.myfavitor));
        }
    }
    /**
     * Only the back button is bound to this handler, and it closes the activity.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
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

    /**
     * Example: with the tab row hidden (isVissble false), position 0 shows the iconfavotor title
     * and positions 1 or 2 show videofavotor. With the row visible, every page shows the myfavitor
     * title.
     */
    @Override
    public void onPageSelected(int position) {

        if (isVissble){
            mTvTitleHandInclude.setText(getResources().getString(R.string.myfavitor));
        }else {
            if (position==0){
                mTvTitleHandInclude.setText(getResources().getString(R.string.iconfavotor));
            }else {
                mTvTitleHandInclude.setText(getResources().getString(R.string.videofavotor));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
