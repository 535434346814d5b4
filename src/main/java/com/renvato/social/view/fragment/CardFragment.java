/*
 * Loads the user's store entries for a list run by BaseSuperFragment and reports the outcome as a
 * status code. fetchData reads the saved user id and sends the request. storeDataResult keeps the
 * returned list and calls netDataResult on the handler thread. initData pushes the kept list into
 * the adapter.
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

public class CardFragment extends BaseSuperFragment implements StoreDataResult {
    private static final int DATA_STATES = 0x00000cb;
    private int havaData;    //是否请求到数据的状态值

    @Override
    protected int getNetData() {
        return havaData;
    }

    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private String userid;
    private List<StoreBean.DataBean> data;

    /**
     * 实例化控件
     */
    @Override
    public void initView(View view) {
        super.initView(view);
    }


    @Override
    public void fetchData() {
        super.fetchData();
        // The state is set before the request, so getNetData returns DATA_STATES from the first
        // fetch onward and 0 before it.
        havaData = DATA_STATES;
        //请求网络
        userid = sp.getString("userId", "");
        getStoreDataImple.getStoreData("http://www.pitchapp.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?", userid, "4", "");


    }

    @Override
    protected void jumpDetaily(BaseQuickAdapter adapter, int position) {

    }

    @Override
    protected void initData(StoreAdapter storeAdapter) {
        // This hands over whatever data holds, which is null if no non-empty result has arrived
        // yet.
        storeAdapter.setNewData(data);
        storeAdapter.setData(1);
    }

    @Override
    public String setTitle() {
        return "卡卷";
    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String content) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (storeBean != null) {
                    // There are three outcomes: 202 for an empty list, 200 with the data stored,
                    // and 201 for no bean at all. data is replaced only on 200, so an empty answer
                    // keeps the previous list.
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
