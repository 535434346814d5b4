/*
 * Shows match information as two swipeable pages, one per name in mFragmentName. Each page is a
 * fragment that MainFragmentFactory builds from the page name and the integer form of the "id"
 * extra. The fragments go into a HomeFragmentAdapter on the ViewPager, and the TabLayout is linked
 * to that pager. The back button closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.view.adapter.HomeFragmentAdapter;

import java.util.ArrayList;

// 查看对阵数据
public class SeeDataActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.see_data_vp)
    ViewPager mSeeDataVp;
    @BindView(R.id.see_data_tab)
    TabLayout mSeeDataTab;
    private HomeFragmentAdapter mAdapter;
    private int id;
    String[] mFragmentName = {"现场", "数据"};
    private ArrayList mFragments;
    private String cid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_data);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        cid = getIntent().getStringExtra("id");
        // parseInt throws NumberFormatException when the "id" extra is missing or not an integer,
        // so the screen cannot open without a numeric id.
        id = Integer.parseInt(cid);
        mTvTitleHandInclude.setText("对阵信息");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // 初始化 HomeFragmentAdapter 数据适配器。
        mFragments = new ArrayList<>();
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        // This second list replaces the one made two lines above, and it is the list that gets
        // filled and handed to the adapter.
        mFragments = new ArrayList<>();

        // The order of names in mFragmentName sets the page order, so "现场" is the first page and
        // "数据" the second.
        for (String pagerName : mFragmentName) {
            // 经过 Factory 获取对应的Fragment。
            mFragments.add(MainFragmentFactory.create(pagerName, id));
        }
        mAdapter.setFragments(mFragments);
        mSeeDataVp.setAdapter(mAdapter);
        // Linking the tab strip to the pager creates the tabs from the adapter's pages and keeps
        // the selected tab and the current page in step.
        mSeeDataTab.setupWithViewPager(mSeeDataVp);
    }


    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
