/*
 * Loads the store's "2"-type items for the saved user and reports the outcome to BaseSuperFragment
 * through netDataResult. A null response gives 201, an empty list gives 202, and a list with items
 * is stored and gives 200. initData later puts the stored list into the adapter the base class
 * supplies, and getNetData returns the status set when the fetch began.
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
 * Description:商城的护具页面 (store items of type "2")
 */
public class GearFragment extends BaseSuperFragment implements StoreDataResult {

    private static final int DATA_STATES = 203;
    private int havaData;
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private List<StoreBean.DataBean> data;

    @Override
    public String setTitle() {
        return "护具";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Set before the request is sent, and it is not changed anywhere in this class afterwards.
        havaData = DATA_STATES;
        String userid = sp.getString("userId", "");
        getStoreDataImple.getStoreData("http://www.sample-host.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?",
                userid, "2", "");
    }

    @Override
    protected int getNetData() {
        return havaData;
    }

    @Override
    protected void initData(StoreAdapter storeAdapter) {
        // data stays null until a successful result has been stored, so a call before then passes
        // null.
        storeAdapter.setNewData(data);
        storeAdapter.setData(2);
    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {
    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String result) {
        // The outcome is handled through mHandler, so the stored list and the status call run on
        // the handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (storeBean == null) {
                    netDataResult(201);
                } else if (storeBean.data.size() == 0) {
                    netDataResult(202);
                } else {
                    data = storeBean.data;
                    netDataResult(200);
                }
            }
        });
    }
}
