/*
 * Builds the store screen: it sets a fixed header title, fills a tabbed ViewPager with one list
 * page per label in matchFragments, and opens the collection screen when the collection button is
 * tapped. onCreateView inflates and binds the layout before initView runs, so every bound view is
 * set when initEvent wires the adapter and the tab strip. A one-shot preference flag chooses
 * whether the pager opens on the last page or the first, and the flag is cleared once read. A
 * selected tab gets its own text view, which it drops again when unselected.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.view.activity.CollectionActivity;

import java.util.ArrayList;

public class StoreFragment extends BaseFragment {
    private Unbinder unbinder;
    //ToolBar条目页面
    String[] matchFragments = {"全部", "球鞋", "球鞋市场", "护具", "配件", "卡券"};
    //一级页面
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.main_vp_container)
    ViewPager mMainVpContainer;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Holds every page for the pager's whole life; the adapter reads it by position, so it must be
     * filled before setAdapter is called.
     */
    private ArrayList<BaseFragment> mFragments;
    private FragmentStatePagerAdapter mAdapter;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.collection_num)
    TextView mCollectionNum;
    @BindView(R.id.button_collection)
    RelativeLayout mButtonCollection;

    @Override
    public String getTitle() {
        return "商城";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_story_activity, container, false);
        // Binding must come before initView, which writes to the bound title view and pager.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mTvTitleHandInclude.setText("商城");
        initEvent();
    }

    private void initEvent() {
        // The anonymous adapter reads mFragments only when asked, so it can be built before the
        // list exists as long as the list is assigned before setAdapter. Tab titles come from each
        // page's getTitle, which setupWithViewPager copies into the tabs. The child fragment
        // manager scopes the pages to this fragment.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        /**
         * 创建Fragment页面
         */
        mFragments = new ArrayList<>();
        for (String pagerName : matchFragments) {
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }

        mMainVpContainer.setAdapter(mAdapter);
        mToolbarTab.setupWithViewPager(mMainVpContainer);
        // The limit equals the page count, so with six labels every page stays alive once created
        // instead of being rebuilt on swipe.
        mMainVpContainer.setOffscreenPageLimit(mFragments.size());
        // Read-and-clear: when the flag is true, it is reset with a synchronous commit before the
        // jump, so only the next opening lands on that page. With six pages, setCurrentItem(6) is
        // clamped by ViewPager to index 5, the last page.
        boolean replaea = sp.getBoolean("replaea", false);
        if (replaea) {
            sp.edit().putBoolean("replaea", false).commit();
            mMainVpContainer.setCurrentItem(mFragments.size());
        } else {
            mMainVpContainer.setCurrentItem(0);
        }

        // Registered after the starting page is chosen, so that first selection does not pass
        // through onTabSelected.
        mToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new TextView on each selection gives the selected tab 16sp dark grey centred
                // text; onTabUnselected removes it to restore the default tab view.
                TextView view = new TextView(context);
                view.setTextSize(16);
                view.setTextColor(Color.argb(255, 40, 40, 40));
                view.setText(tab.getText());
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    private void changeTile(int dy) {
        if (dy > -255) {
            mHand.setBackgroundColor(Color.argb(-dy, 189, 0, 0));
        } else {
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
        }
    }

    /**
     * Both clicks arrive here through the binding's listeners; only the collection button acts,
     * starting CollectionActivity from the inherited context.
     */
    @OnClick({R.id.button_collection, R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_collection://收藏点
                Intent it = new Intent(context, CollectionActivity.class);
                startActivity(it);
                break;
            case R.id.ib_back_hand_include:
                break;
        }
    }

}
