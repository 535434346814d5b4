/*
 * Shows the sneaker product list in the base list layout. fetchData runs the base fetchData, sets
 * the load state to 203 for getNetData and requests store data with a fixed "1". storeDataResult
 * keeps a non-empty list in data and reports 200, or reports 202 for an empty list and 201 for a
 * null response. initData gives the kept list to the adapter.
 */
package com.renvato.social.view.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.base.BaseSuperFragment;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.view.adapter.StoreAdapter;

import java.util.List;

/**
 * Description:球鞋页头的  球鞋页面
 */
public class SneakersFragment extends BaseSuperFragment implements StoreDataResult {

    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private String userid;
    private List<StoreBean.DataBean> data;

    private static final int DATA_STATES = 203;
    /**
     * Returned by getNetData; it stays 0 until fetchData first runs.
     */
    private int havaData;

    @Override
    public String setTitle() {
        return "球鞋";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        havaData = DATA_STATES;
        userid = sp.getString("userId", "");
        getStoreDataImple.getStoreData("http://www.sample-host.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?",
                userid, "1", "");
    }

    @Override
    protected int getNetData() {
        return havaData;
    }

    @Override
    protected void initData(final StoreAdapter storeAdapter) {
        // Passes the list from the last non-empty response, which is null until one arrives.
        storeAdapter.setNewData(data);
        storeAdapter.setData(2);
    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {
    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (storeBean != null) {
                    if (storeBean.data.size() == 0) {
                        netDataResult(202);
                    } else {
                        data = storeBean.data;
                        netDataResult(200);
                    }
                } else {
                    netDataResult(201);
                }
            }
        });
    }
}
