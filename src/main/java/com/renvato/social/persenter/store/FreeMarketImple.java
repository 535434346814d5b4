/*
 * Requests one page of market listings as a form POST, filtered by user, status and type, and
 * reports the parsed FreedMarketBean to the FreedMarketResult given at construction. Paging is
 * left to the caller, which supplies pageNo and pageSize on each call. The class keeps no page
 * state between calls.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.FreedMarketBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFiveData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FreeMarketImple implements GetFiveData {
    private FreedMarketResult freedMarketResult;

    public FreeMarketImple(FreedMarketResult freedMarketResult) {
        this.freedMarketResult = freedMarketResult;
    }

    @Override
    public void getFiveData(String url, String userId, String status, String type, String pageNo, String pageSize) {
        // All five values are sent as given, so a numeric page must already be text, for example
        // pageNo "2" with pageSize "10".
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("status", status)
                .add("type", type)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    FreedMarketBean freedMarketBean = new Gson().fromJson(jsonStr, FreedMarketBean.class);
                    // Anything but "20000", and any exception, yields null.
                    if (freedMarketBean.code.equals("20000")) {
                        freedMarketResult.freedMarketResult(freedMarketBean);
                    } else {
                        freedMarketResult.freedMarketResult(null);
                    }
                } catch (Exception e) {
                    freedMarketResult.freedMarketResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                freedMarketResult.freedMarketResult(null);
            }
        });
    }
}
