/*
 * Shows a tabbed list of orders, either purchase or sale orders, chosen by the "paysell" intent
 * extra. initView picks the title, five tab names and the tab to open first, then builds one list
 * fragment per tab through the factory, each with a status code. A state-saving pager adapter
 * serves those fragments to the ViewPager, and the TabLayout takes its tabs from the adapter's
 * page titles. The back button closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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

/**
 * 我的购买与出售订单
 */

public class MinePayOrdersActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.mine_pay_tab)
    TabLayout mMinePayTab;
    @BindView(R.id.mine_pay_vp)
    ViewPager mMinePayVp;

    private List<String> mPagerNames;
    private ArrayList<BaseFragment> mFragments;
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Scratch value rewritten for each tab in the loops of initView; it holds no meaning after
     * setup.
     */
    private int status;
    private String type;
    /**
     * Tab shown first: "forpay" gives 2 when the "goods" extra equals "goods", otherwise 0; "pay"
     * gives 1; "sell" gives 0; any other value leaves the default 0.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_pay_orders_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String paysell = getIntent().getStringExtra("paysell");
        String goods = getIntent().getStringExtra("goods");
        // isEmpty also covers null, so equals never runs on a missing extra; if paysell matches
        // none of the three values, the title and mPagerNames stay unset and no fragments are
        // built below.
        if (!TextUtils.isEmpty(paysell) && paysell.equals("forpay")) {
            mTvTitleHandInclude.setText("购买订单");
            mPagerNames = Arrays.asList("求购中", "待付款", "待收货", "已完成", "已关闭");
            if (!TextUtils.isEmpty(goods) && goods.equals("goods")) {
                position = 2;
            } else {
                position = 0;
            }
        } else if (!TextUtils.isEmpty(paysell) && paysell.equals("pay")) {
            mTvTitleHandInclude.setText("购买订单");
            mPagerNames = Arrays.asList("求购中", "待付款", "待收货", "已完成", "已关闭");
            position = 1;
        } else if (!TextUtils.isEmpty(paysell) && paysell.equals("sell")) {
            mTvTitleHandInclude.setText("出售订单");
            mPagerNames = Arrays.asList("出售中", "待发货", "已收货", "交易成功", "交易失败");
            position = 0;
        }
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // The adapter reads mFragments at call time rather than capturing it, so creating it
        // before the list exists works; it is only attached once the list is filled.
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
        // Purchase tabs map index to status 0, 1, 3, 7, 8; for example, i = 2 creates the third
        // tab with status 3. The sale loop differs only at i = 1, which uses 2.
        if (!TextUtils.isEmpty(paysell) && (paysell.equals("forpay") || paysell.equals("pay"))) {
            for (int i = 0; i < mPagerNames.size(); i++) {
                if (i == 0) {
                    status = 0;
                } else if (i == 1) {
                    status = 1;
                } else if (i == 2) {
                    status = 3;
                } else if (i == 3) {
                    status = 7;
                } else {
                    status = 8;
                }
                mFragments.add(ListFragmentFactory.create(mPagerNames.get(i), status));
            }
        } else if (!TextUtils.isEmpty(paysell) && paysell.equals("sell")) {
            for (int i = 0; i < mPagerNames.size(); i++) {
                if (i == 0) {
                    status = 0;
                } else if (i == 1) {
                    status = 2;
                } else if (i == 2) {
                    status = 3;
                } else if (i == 3) {
                    status = 7;
                } else {
                    status = 8;
                }
                mFragments.add(ListFragmentFactory.create(mPagerNames.get(i), status));
            }
        }
        mMinePayVp.setAdapter(mAdapter);
        // setupWithViewPager builds tabs from the adapter's page titles, so it must follow
        // setAdapter.
        mMinePayTab.setupWithViewPager(mMinePayVp);
        // Runs after wiring so the tab strip shows the same page; for example, paysell "pay" opens
        // on index 1, the second tab.
        mMinePayVp.setCurrentItem(position);

    }

    /**
     * Only the back button is wired here, and it closes the activity.
     */
    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
