/*
 * Shows the market's product list under a header of brand buttons and caches the last non-empty
 * response. fetchData sets the load state to 203 for getNetData, requests the list and then calls
 * the base fetchData. storeDataResult saves the raw response text in shared preferences under
 * "stor_all" and reports a status code. initData rebuilds the adapter from that saved text, and
 * the header's Nike, Adidas and brand-list buttons each open another screen.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseSuperFragment;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.view.activity.ALLBrandActivity;
import com.renvato.social.view.activity.BrandActivity;
import com.renvato.social.view.adapter.StoreAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * Description:球鞋页头的  球鞋市场页面
 */
public class ShoeMarketFragment extends BaseSuperFragment implements StoreDataResult, View.OnClickListener {

    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private String userid;
    private List<StoreBean.DataBean> data;
    private String storData;

    private RadioButton mAllStore;
    private RadioButton mNikeStore;
    private RadioButton mAdidasStore;
    private RadioButton mAllThingStore;
    private static final int DATA_STATES = 203;
    /**
     * Returned by getNetData; it stays 0 until fetchData sets it to DATA_STATES.
     */
    private int havaData;

    @Override
    protected int getNetData() {
        return havaData;
    }

    @Override
    protected void initData(final StoreAdapter storeAdapter) {
        // Reads the text saved by storeDataResult, so the list shown is the last non-empty
        // response; with nothing saved, the adapter is left unchanged.
        storData = sp.getString("stor_all", "");
        if (!TextUtils.isEmpty(storData)) {
            StoreBean storeBean = new Gson().fromJson(storData, StoreBean.class);
            storeAdapter.setNewData(storeBean.data);
            storeAdapter.setData(3);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The header is inflated without a parent and added to the inherited storeAdapter as its
        // header view.
        View handview = View.inflate(context, R.layout.shoe_market_hand, null);
        mAllStore = handview.findViewById(R.id.all_store);
        mNikeStore = handview.findViewById(R.id.nike_store);
        mAdidasStore = handview.findViewById(R.id.adidas_store);
        mAllThingStore = handview.findViewById(R.id.all_thing_store);

        mAllStore.setOnClickListener(this);
        mNikeStore.setOnClickListener(this);
        mAdidasStore.setOnClickListener(this);
        mAllThingStore.setOnClickListener(this);
        storeAdapter.addHeaderView(handview);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The all-items button is checked again each time the fragment resumes.
        mAllStore.setChecked(true);
    }

    @Override
    public String setTitle() {
        return "球鞋市场";
    }

    @Override
    public void fetchData() {
        havaData = DATA_STATES;
        userid = sp.getString("userId", "");
        // The request is sent before the base fetchData runs, with a fixed "5" and an empty last
        // argument.
        getStoreDataImple.getStoreData("http://www.sample-host.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?",
                userid, "5", "");
        super.fetchData();
    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {
    }


    @Override
    public void storeDataResult(final StoreBean storeBean, final String content) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (storeBean != null) {
                    // Empty data reports 202 and keeps the old cache; non-empty data replaces the
                    // cache and reports 200; a null response reports 201.
                    if (storeBean.data.size() == 0) {
                        netDataResult(202);
                    } else {
                        sp.edit().putString("stor_all", content).commit();
                        data = storeBean.data;
                        netDataResult(200);
                    }
                } else {
                    netDataResult(201);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {

        // Tapping the all-items button does nothing beyond its own check state.
        if (view == mAllStore) {//全部商品


        } else if (view == mNikeStore) {//nike品牌
            Intent it = new Intent(context, BrandActivity.class);
            // Brand screens get a display title and a brand id: "1" for Nike and "3" for Adidas.
            it.putExtra("title", "Nike");
            it.putExtra("id", "1");
            context.startActivity(it);
        } else if (view == mAdidasStore) {//Adidas
            Intent it = new Intent(context, BrandActivity.class);
            it.putExtra("title", "Adidas");
            it.putExtra("id", "3");
            context.startActivity(it);
        } else if (view == mAllThingStore) {//品牌列表
            Intent it = new Intent(context, ALLBrandActivity.class);
            context.startActivity(it);
        }
    }
}
