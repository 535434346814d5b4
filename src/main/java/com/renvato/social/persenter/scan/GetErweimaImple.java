/*
 * Posts six string fields as a form to the given URL and reports to a RequsetResult. On code 20000
 * the listener receives the response's msg text. Every other code, a parse failure, a missing code
 * or a transport error yields null.
 */
package com.renvato.social.persenter.scan;

import android.util.Log;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetErweimaImple implements GetErweima {
    private RequsetResult requsetResult;

    public GetErweimaImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getErweima(String url, String id, String userid, String number, String orders, String type, String ordersmoney) {

        // OkHttp's FormBody.Builder rejects a null name or value. This runs outside the callback's
        // try, so a null argument throws out of getErweima instead of reaching the listener.
        FormBody requestBody = new FormBody.Builder()
                .add("userid", userid)
                .add("orders", orders)
                .add("id", id)
                .add("number", number)
                .add("type", type)
                .add("ordersmoney", ordersmoney)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Logs the raw body at error level before parsing, so the full response
                    // appears in logcat even when parsing then fails.
                    Log.e("结果",result);
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        // Passes msg, not code, so a null msg on a 20000 reply looks the same to
                        // the listener as a failure.
                        requsetResult.requsetResult(baseBean.msg);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
