/*
 * Fetches the shoe sizes for one item, posting its id as BallerShoppingid together with a type,
 * and passes the parsed ShoeSizeBean or null to the ShoeSizeResult given at construction. A code
 * of "20000" is the only success. Every other outcome, including exceptions and network failure,
 * gives null.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.ShoeSizeBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetShoeSizeImple implements GetSecondeData {
    private ShoeSizeResult shoeSizeResult;

    public GetShoeSizeImple(ShoeSizeResult shoeSizeResult) {
        this.shoeSizeResult = shoeSizeResult;
    }

    @Override
    public void getSecondeData(String url, String ballerShoppingid, String type) {
        FormBody body = new FormBody.Builder()
                .add("BallerShoppingid", ballerShoppingid)
                .add("type", type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Invalid JSON or a missing code throws here and is reported as null.
                    ShoeSizeBean shoeSizeBean = new Gson().fromJson(jsonStr, ShoeSizeBean.class);
                    if (shoeSizeBean.code.equals("20000")) {
                        shoeSizeResult.shoeSizeResult(shoeSizeBean);
                    } else {
                        shoeSizeResult.shoeSizeResult(null);
                    }
                } catch (Exception e) {
                    shoeSizeResult.shoeSizeResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                shoeSizeResult.shoeSizeResult(null);
            }
        });
    }
}
