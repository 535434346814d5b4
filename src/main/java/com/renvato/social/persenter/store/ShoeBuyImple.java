/*
 * Fetches the buy and sale data for one item by posting its BallerShoppingid through the shared
 * HttpModel and parsing the reply with Gson into a ShoseBuyBean. The ShoeBuyResult callback gets
 * the bean only when its code is "20000". A different code, a parse error or a network failure all
 * give null.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.ShoeBuyResult;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShoeBuyImple implements GetOnceData {
    private ShoeBuyResult shoeBuyResult;

    public ShoeBuyImple(ShoeBuyResult shoeBuyResult) {
        this.shoeBuyResult = shoeBuyResult;
    }

    @Override
    public void getOnceData(String url, String ballerShoppingid) {
        FormBody body = new FormBody.Builder()
                .add("BallerShoppingid", ballerShoppingid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    ShoseBuyBean shoseBuyBean = new Gson().fromJson(jsonStr, ShoseBuyBean.class);
                    // A missing code makes equals throw here, and a body Gson cannot parse throws
                    // on the line above; both reach the catch and report null.
                    if (shoseBuyBean.code.equals("20000")) {
                        shoeBuyResult.shoseBuyResult(shoseBuyBean);
                    } else {
                        shoeBuyResult.shoseBuyResult(null);
                    }
                } catch (Exception e) {
                    shoeBuyResult.shoseBuyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                shoeBuyResult.shoseBuyResult(null);
            }
        });

    }
}
