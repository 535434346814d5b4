/*
 * A store list built on BaseSuperFragment, which this class feeds through overridden hooks.
 * initView adds a header after super.initView. fetchData sets havaData, requests the data through
 * GetStoreDataImple, then calls super.fetchData. initData fills the adapter from the JSON cached
 * under "stor_all". storeDataResult passes a status number to netDataResult and caches non-empty
 * results.
 */
package com.renvato.social.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseSuperFragment;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.view.adapter.StoreAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * 全部商城
 */
public class AllStoryFragment extends BaseSuperFragment implements StoreDataResult {

    /**
     * Created with this fragment as its StoreDataResult, so responses arrive in storeDataResult.
     */
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private int havaData;
    private List<StoreBean.DataBean> data;
    private String storData;
    private static final int DATA_STATES = 203;
    private String userid;

    @Override
    public String setTitle() {
        return "全部";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View handview = View.inflate(context, R.layout.all_story_hand, null);

        storeAdapter.addHeaderView(handview);
    }


    @Override
    public void fetchData() {
        // getNetData returns havaData. It is set to DATA_STATES before each request and nothing in
        // this class changes it afterward.
        havaData = DATA_STATES;
        userid = sp.getString("userId", "");
        getStoreDataImple.getStoreData("http://www.football.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?", userid, "", "");
        super.fetchData();
    }

    @Override
    protected int getNetData() {
        return havaData;
    }

    @Override
    protected void initData(StoreAdapter storeAdapter) {
        // An empty string means nothing is cached yet, and the adapter is then left untouched.
        storData = sp.getString("stor_all", "");
        if (!TextUtils.isEmpty(storData)) {
            StoreBean storeBean = new Gson().fromJson(storData, StoreBean.class);
            storeAdapter.setNewData(storeBean.data);
            storeAdapter.setData(2);
        }

    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {

    }

    @Override
    public void storeDataResult(final StoreBean storeBean, final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean reports 201 and an empty data list reports 202, with no caching in
                // either case. A non-empty list replaces the "stor_all" cache with the raw result
                // and reports 200.
                if (storeBean != null) {
                    if (storeBean.data.size() == 0) {
                        netDataResult(202);
                    } else {
                        sp.edit().putString("stor_all", result).commit();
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
