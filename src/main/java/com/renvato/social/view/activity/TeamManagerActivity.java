/*
 * Hosts two tabbed pages, built by name from MainFragmentFactory and linked to a ViewPager and
 * TabLayout, with back and tutorial buttons in the header. The activity registers with the default
 * EventBus in onCreate and unregisters in onDestroy. While it is registered, a "tostore" message
 * closes it and "tomymatch" switches to the second page.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.view.adapter.HomeFragmentAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamManagerActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tutorial_hand_include)
    TextView mTutorialHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.manager_tab)
    TabLayout mManagerTab;
    @BindView(R.id.manager_vp)
    ViewPager mManagerVp;
    @BindView(R.id.dingwei_tv)
    TextView mDingweiTv;
    @BindView(R.id.data_ll)
    LinearLayout mDataLl;
    private HomeFragmentAdapter mAdapter;
    private ArrayList mFragments;
    /**
     * Page names in tab order; their order decides which page the index used for "tomymatch"
     * selects.
     */
    String[] mFragmentName = {"经理赛事大厅", "经理我的赛事"};
    public String province;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String phone;
    private MyStyledDiloag myStyledDiloag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_manager_actvity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Read from preferences, empty when unset, and public so other classes can read it.
        province = sp.getString("province", "");
        mTvTitleHandInclude.setText("BALLER球队经理");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mManagerVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //必须先实例化一哈
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        //通过MainFragmentFactory按名称创建fragment
        mFragments = new ArrayList();
        // Each name yields one fragment, kept in mFragmentName order. The adapter gets the list
        // before it is attached to the pager, and setupWithViewPager comes last, so the tabs are
        // built from an adapter that already holds its pages.
        for (String f : mFragmentName) {
            //将对象加入集合
            mFragments.add(MainFragmentFactory.create(f, 0));

        }
        //再把集合加入到适配器
        mAdapter.setFragments(mFragments);
        //适配器再和控件viewpager绑定，
        mManagerVp.setAdapter(mAdapter);
        //然后在关联一哈就OK了
        mManagerTab.setupWithViewPager(mManagerVp);

    }

    //在主线程处理EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // Delivered on the main thread; message must be non-null, and any other text is ignored.
        if (result.message.equals("tostore")) {
            finish();
        } else if (result.message.equals("tomymatch")) {
            // Index 1 is the second name in mFragmentName.
            mManagerVp.setCurrentItem(1);
        }
    }


    @OnClick({R.id.ib_back_hand_include, R.id.tutorial_hand_include})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tutorial_hand_include:
                Intent it = new Intent(this, TutorialActivity.class);
                startActivity(it);

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
