/*
 * Lets the user pick a size for a store item whose icon, name and id arrive in the intent. A
 * header shows the icon, the name and two tabs. The first tab requests sizes with type "4" and the
 * second with type "1". GetShoeSizeImple hands each reply to shoeSizeResult, which flattens every
 * size and each of its prices into SellSizeBean rows. Tapping a row on the first tab opens
 * OrderSettlementActivity if that row has a price; on the second tab it opens PublishPayActivity.
 * The screen is registered on EventBus from onCreate to onDestroy and closes itself on a
 * "buysuccess" message.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.store.SellSizeBean;
import com.renvato.social.model.store.ShoeSizeBean;
import com.renvato.social.persenter.store.GetShoeSizeImple;
import com.renvato.social.persenter.store.ShoeSizeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.SellSizeAdapter;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellSizeActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, ShoeSizeResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.sell_size_rv)
    RecyclerView mSellSizeRv;
    /**
     * icon and name come from the intent and are forwarded unchanged to the next screen.
     */
    private String icon;
    private String name;
    private SellSizeAdapter sellSizeAdapter;
    private ImageView mBrandIcon;
    private TextView mBrandName;
    private TabLayout mBrandDetailyTab;
    /**
     * Sent in every size request and forwarded as "shoppingId".
     */
    private String id;
    /**
     * Position of the selected tab, 0 or 1; onItemClick uses it to choose the next screen.
     */
    private int tabType;
    private GetShoeSizeImple getShoeSizeImple;
    private List<SellSizeBean> list;
    /**
     * Only a loop variable for shoeSizeResult.
     */
    private ShoeSizeBean.DataBean shoeSize;

    public SellSizeActivity() {
        // The presenter gets this activity as its ShoeSizeResult callback at construction.
        getShoeSizeImple = new GetShoeSizeImple(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_size_activity);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //获取前页面传递过来的数据
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // The list must exist before the request, because onTabSelected clears it.
        list = new ArrayList<>();
        // The first tab's data is requested directly, because the tab listener is attached only
        // after the tabs are added.
        getShoeSizeImple.getSecondeData("http://www.football-api.example/MySocket/BallerCoinController/selectBallerShoppingCommonSize?", id, "4");
        tabType = 0;
        mTvTitleHandInclude.setText("选择尺码");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        //设置RecyclrView的样式
        mSellSizeRv.setLayoutManager(new LinearLayoutManager(this));
        //实例RecyclerView的适配器
        sellSizeAdapter = new SellSizeAdapter(R.layout.sell_size_item, null);
        mSellSizeRv.setAdapter(sellSizeAdapter);
        //加载头部布局
        View view = View.inflate(this, R.layout.sell_size_hand, null);
        //绑定数据
        mBrandIcon = (ImageView) view.findViewById(R.id.brand_icon);
        mBrandName = (TextView) view.findViewById(R.id.brand_name);
        mBrandDetailyTab = (TabLayout) view.findViewById(R.id.brand_detaily_tab);
        Wight.reflex(mBrandDetailyTab);
        //设置显示效果
        ImageLoadUtils.loadImage(this, icon, mBrandIcon, R.drawable.load_bg);
        mBrandName.setText(name);
        // The first tab added gets position 0, which the request and click handling treat as the
        // default tab.
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("立即购买"));
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("出价求购"));
        sellSizeAdapter.addHeaderView(view);
        // Added after addTab, so the automatic selection of the first tab does not call
        // onTabSelected and send a second request.
        mBrandDetailyTab.addOnTabSelectedListener(this);
        sellSizeAdapter.setOnItemClickListener(this);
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
    public void onTabSelected(TabLayout.Tab tab) {
        tabType = tab.getPosition();
        // The old rows are cleared before the new request.
        list.clear();
        // Tab 0 requests type "4"; any other position requests type "1".
        if (tabType == 0) {
            getShoeSizeImple.getSecondeData("http://www.football-api.example/MySocket/BallerCoinController/selectBallerShoppingCommonSize?", id, "4");
        } else {
            getShoeSizeImple.getSecondeData("http://www.football-api.example/MySocket/BallerCoinController/selectBallerShoppingCommonSize?", id, "1");
        }
        sellSizeAdapter.setData(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // ThreadMode.MAIN delivers this on the main thread, where finish is called.
        if (result.message.equals("buysuccess")) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SellSizeBean> data = adapter.getData();
        if (tabType == 0) {
            // An empty ExpectMoney marks a size without a price, such as the rows built with "" in
            // shoeSizeResult; tapping one only shows the sell_tishi toast.
            if (!TextUtils.isEmpty(data.get(position).ExpectMoney)) {
                Intent it = new Intent(this, OrderSettlementActivity.class);
                it.putExtra("type", "1");
                it.putExtra("icon", icon);
                it.putExtra("name", name);
                // Numeric ids are turned into Strings by concatenation before they go into the
                // Intent.
                it.putExtra("maxMoneyId", "" + data.get(position).moneyId);
                it.putExtra("money", "" + data.get(position).ExpectMoney);
                it.putExtra("shoppingId", id);
                it.putExtra("shoeSizeId", "" + data.get(position).id);
                startActivity(it);
            } else {
                MyToast.showMsg(this, getResources().getString(R.string.sell_tishi));
            }
        } else {
            // On the second tab any row opens the bid screen, and money may be the empty string.
            Intent it = new Intent(this, PublishPayActivity.class);
            it.putExtra("type", "1");
            it.putExtra("icon", icon);
            it.putExtra("name", name);
            it.putExtra("money", "" + data.get(position).ExpectMoney);
            it.putExtra("shoppingId", id);
            it.putExtra("shoeSizeId", "" + data.get(position).id);
            startActivity(it);
        }
    }

    @Override
    public void shoeSizeResult(final ShoeSizeBean shoeSizeBean) {
        // The list and the adapter are updated on the UI thread, whichever thread the presenter
        // calls back on.
        SellSizeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null reply only shows an error toast and leaves the current rows in place.
                if (shoeSizeBean != null) {


                    // Rebuilt on each reply, so rows from an earlier reply are not kept.
                    list = new ArrayList<>();
                    for (int i = 0; i < shoeSizeBean.data.size(); i++) {

                        shoeSize = shoeSizeBean.data.get(i);
                        // A size with several prices gives one row per price; for example, three
                        // MoneyData entries give three rows with the same shoesize and id. A
                        // single price gives one row, and a null or empty MoneyData gives one row
                        // with "" and zero ids.
                        if (shoeSize.MoneyData != null && shoeSize.MoneyData.size() > 1) {
                            for (int j = 0; j < shoeSize.MoneyData.size(); j++) {
                                list.add(new SellSizeBean(shoeSize.shoesize, shoeSize.id,
                                        shoeSize.MoneyData.get(j).ExpectMoney, shoeSize.MoneyData.get(j).CommonsizeId,
                                        shoeSize.MoneyData.get(j).id));
                            }
                        } else if (shoeSize.MoneyData != null && shoeSize.MoneyData.size() > 0) {
                            list.add(new SellSizeBean(shoeSize.shoesize, shoeSize.id,
                                    shoeSize.MoneyData.get(0).ExpectMoney, shoeSize.MoneyData.get(0).CommonsizeId,
                                    shoeSize.MoneyData.get(0).id));
                        } else {
                            list.add(new SellSizeBean(shoeSize.shoesize, shoeSize.id,
                                    "", 0, 0));
                        }

                    }
                    // setNewData swaps the adapter's rows for this list.
                    sellSizeAdapter.setNewData(list);

                } else {
                    MyToast.showMsg(SellSizeActivity.this, "数据获取异常");

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus deliveries to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
