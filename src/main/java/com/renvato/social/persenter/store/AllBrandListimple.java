/*
 * Fetches the brand list with a GET and hands the parsed AllBrandBean, or null, to the
 * AllBrandListResult given at construction. Only a response whose code is "20000" is passed
 * through. A rejection, a parse error and a network failure all yield null.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.AllBrandBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class AllBrandListimple implements GetOnceData {
    private AllBrandListResult allBrandListResult;

    public AllBrandListimple(AllBrandListResult allBrandListResult) {
        this.allBrandListResult = allBrandListResult;
    }

    @Override
    public void getOnceData(String url, String userid) {
        HttpModel.getInstance().get(url, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // A missing code field makes equals throw, which the catch turns into null.
                    AllBrandBean allBrandBean = new Gson().fromJson(jsonStr, AllBrandBean.class);
                    if (allBrandBean.code.equals("20000")) {
                        allBrandListResult.allBrandListResult(allBrandBean);
                    } else {
                        allBrandListResult.allBrandListResult(null);
                    }
                } catch (Exception e) {
                    allBrandListResult.allBrandListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                allBrandListResult.allBrandListResult(null);
            }
        });
    }
}
