/*
 * Fragment that loads one store listing from a remote endpoint and reports the outcome to its base
 * fragment. fetchData sets havaData, reads the saved user id and starts the request with the
 * argument "3". storeDataResult posts to mHandler and reports 200, 201 or 202 through
 * netDataResult. On 200 it keeps the list that initData then puts into the adapter with
 * setData(2).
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

public class AccessoriesFragment extends BaseSuperFragment implements StoreDataResult {
    private static final int DATA_STATES=203;
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private String userid;
    private int havaData;
    private List<StoreBean.DataBean> data;

    @Override
    public String setTitle() {
        return "配件";
    }

    @Override
    protected int getNetData() {
        // Stays 0 until fetchData has run and 203 after that.
        return havaData;
    }

    @Override
    protected void initData(StoreAdapter storeAdapter) {
            storeAdapter.setNewData(data);
            storeAdapter.setData(2);

    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Set before the request starts, so getNetData already returns 203 while the request is
        // still running.
        havaData=DATA_STATES;
        userid = sp.getString("userId", "");
        getStoreDataImple.getStoreData("http://www.social.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?",userid,"3","");
    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String result) {
        // The result is handled through mHandler, not in the store callback, so data and
        // netDataResult are updated on the handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean reports 201 and an empty list reports 202. A non-empty list is
                // stored first, so initData finds it once 200 is reported.
                if (storeBean!=null) {
                    if (storeBean.data.size()==0) {
                        netDataResult(202);
                    }
                    else {
                        data = storeBean.data;
                        netDataResult(200);
                    }
                }else {
                    netDataResult(201);
                }
            }
        });
    }
}
