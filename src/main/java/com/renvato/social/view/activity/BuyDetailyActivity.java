/*
 * Shows buy and sell details for one brand: the icon and name come from intent extras, and a
 * serialized DataBean supplies three order lists shown in one RecyclerView under three tabs.
 * Selecting a tab swaps the adapter's data. Current-buy and current-sell entries are converted
 * into the history item type, so one adapter and item layout serve all tabs. An image replaces the
 * list when the chosen list is empty or absent.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.store.ShoseBuyBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.BrandDetailyAdapter;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.List;

public class BuyDetailyActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.brand_detaily_tab)
    TabLayout mBrandDetailyTab;
    @BindView(R.id.brand_detaily_rv)
    RecyclerView mBrandDetailyRv;
    @BindView(R.id.brand_icon)
    ImageView mBrandIcon;
    @BindView(R.id.brand_name)
    TextView mBrandName;
    @BindView(R.id.brand_number)
    TextView mBrandNumber;
    @BindView(R.id.null_data)
    ImageView mNullData;

    private ShoseBuyBean.DataBean buydata;
    private HomeFragmentAdapter mAdapter;
    private ArrayList mFragments;
    private String[] mFragmentls = {"历史成交", "当前求购", "当前出售"};
    private BrandDetailyAdapter brandDetailyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_detaily_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("买卖详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mBrandNumber.setVisibility(View.GONE);

        // Extras must exist. The DataBean may be missing and is null-checked before use, while the
        // icon and name strings are passed on as-is.
        Bundle bundle = getIntent().getExtras();
        buydata = (ShoseBuyBean.DataBean) bundle.getSerializable("buydata");
        String icon = bundle.getString("icon");
        String name = bundle.getString("name");
        // Tab order fixes the mapping in onTabSelected: 0 shows allOrders, 1 nowBuy and 2 nowPur.
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("历史"));
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("求购"));
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("出售"));

        mBrandDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the branch below fills it.
        brandDetailyAdapter = new BrandDetailyAdapter(R.layout.brand_detaily_item, null);
        mBrandDetailyRv.setAdapter(brandDetailyAdapter);
        ImageLoadUtils.loadImage(BuyDetailyActivity.this, icon, mBrandIcon,R.drawable.load_bg);
        mBrandName.setText(name);

        Wight.reflex(mBrandDetailyTab);
        // Registered after the tabs are added, so selecting the first tab during setup does not
        // reach onTabSelected. The block below loads that tab's list by hand instead.
        mBrandDetailyTab.addOnTabSelectedListener(this);

        // Same rendering as tab 0 in onTabSelected, kept in step with it.
        if (buydata != null && buydata.allOrders.size() > 0) {
            brandDetailyAdapter.setNewData(buydata.allOrders);
            mNullData.setVisibility(View.GONE);
        }else {
            brandDetailyAdapter.setNewData(null);
            mNullData.setVisibility(View.VISIBLE);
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
    public void onTabSelected(TabLayout.Tab tab) {




        // Positions follow the order the tabs were added in initView; any other position leaves
        // the list unchanged.
        if (tab.getPosition() == 0) {
            if (buydata != null && buydata.allOrders.size() > 0) {
                brandDetailyAdapter.setNewData(buydata.allOrders);
                mNullData.setVisibility(View.GONE);
            }else {
                // Clearing the data as well as showing the empty image keeps the previous tab's
                // rows from remaining in the list.
                brandDetailyAdapter.setNewData(null);
                mNullData.setVisibility(View.VISIBLE);
            }


        } else if (tab.getPosition() == 1) {
            if (buydata != null && buydata.nowBuy.size() > 0) {
                // Each nowBuy entry is copied into an AllOrdersBean from its shoesize, ExpectMoney
                // and time values, so two current-buy entries become a two-row list in the shared
                // adapter.
                List<ShoseBuyBean.DataBean.AllOrdersBean> list = new ArrayList<>();
                for (int i = 0; i<buydata.nowBuy.size(); i++){
                    list.add(new ShoseBuyBean.DataBean.AllOrdersBean(buydata.nowBuy.get(i).shoesize,buydata.nowBuy.get(i).ExpectMoney,buydata.nowBuy.get(i).time));
                }
                mNullData.setVisibility(View.GONE);
                brandDetailyAdapter.setNewData(list);
            }else {
                brandDetailyAdapter.setNewData(null);
                mNullData.setVisibility(View.VISIBLE);
            }


        } else if (tab.getPosition() == 2) {


            // Same conversion for nowPur, shown under the third tab.
            if (buydata != null && buydata.nowPur.size() > 0) {

                List<ShoseBuyBean.DataBean.AllOrdersBean> list = new ArrayList<>();
                for (int i = 0; i<buydata.nowPur.size(); i++){
                    list.add(new ShoseBuyBean.DataBean.AllOrdersBean(buydata.nowPur.get(i).shoesize,buydata.nowPur.get(i).ExpectMoney,buydata.nowPur.get(i).time));
                }
                mNullData.setVisibility(View.GONE);
                brandDetailyAdapter.setNewData(list);
            }else {
                brandDetailyAdapter.setNewData(null);
                mNullData.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so its list is not rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
