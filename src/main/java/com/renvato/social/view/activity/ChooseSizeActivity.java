/*
 * Shows the item passed in the launching intent (its picture and name) above a tab strip and a
 * pager holding two fragments, one per label in mFragmentls. The activity is registered with the
 * default EventBus between onCreate and onDestroy, and a "buysuccess" message closes it. The back
 * button also closes it. The item count view is hidden on this screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseSizeActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.brand_icon)
    ImageView mBrandIcon;
    @BindView(R.id.brand_name)
    TextView mBrandName;
    @BindView(R.id.brand_detaily_tab)
    TabLayout mBrandDetailyTab;
    @BindView(R.id.brand_detaily_vp)
    ViewPager mBrandDetailyVp;
    @BindView(R.id.brand_number)
    TextView mBrandNumber;
    /**
     * Read from the "detaildata" extra in initView. The extras bundle and this object are
     * dereferenced there without null checks, so the launching intent must carry a serializable
     * StoreBean.DataBean under that key.
     */
    private StoreBean.DataBean detaildata;
    private HomeFragmentAdapter mAdapter;
    /**
     * Each label yields one fragment and one tab, in this order, so the pager always holds exactly
     * two pages.
     */
    private String[] mFragmentls = new String[]{"发布出售", "立即出售"};
    private ArrayList mFragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_brand_activity);
        // Pairs with the unregister call in onDestroy. Without that call, the bus would keep
        // delivering events to, and holding, a finished activity.
        EventBus.getDefault().register(this);
        // Binding must come before initView, because initView writes to the bound view fields;
        // before binding they are null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        detaildata = (StoreBean.DataBean) bundle.getSerializable("detaildata");
        String icon = detaildata.picture;
        String name = detaildata.name;

        ImageLoadUtils.loadImage(this, icon, mBrandIcon, R.drawable.load_bg);
        mBrandName.setText(name);
        mTvTitleHandInclude.setText("选择尺码");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mBrandNumber.setVisibility(View.GONE);

        //发布出售和立即出售
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        // A raw list; it holds whatever MainFragmentFactory.create returns for each label.
        mFragments = new ArrayList<>();
        for (int i = 0; i < mFragmentls.length; i++) {
            // Each fragment is created from its tab label plus a fixed second argument of 0.
            mFragments.add(MainFragmentFactory.create(mFragmentls[i], 0));
        }
        mAdapter.setFragments(mFragments);
        mBrandDetailyVp.setAdapter(mAdapter);
        // Called after setAdapter so the tab strip is filled from the already attached pager; from
        // then on, selecting a tab and swiping pages stay in step.
        mBrandDetailyTab.setupWithViewPager(mBrandDetailyVp);
        Wight.reflex(mBrandDetailyTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // Delivered on the main thread, so finish() is called directly. Any other message is
        // ignored. message must be non-null, since equals is called on it.
        if (result.message.equals("buysuccess")) finish();
    }

    @OnClick({R.id.ib_back_hand_include})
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
        // Runs on every destroy, matching the one register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
