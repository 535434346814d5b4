/*
 * Posts team and competition ids to the given URL, logs the raw reply, and parses it into a
 * PayInfoBean. That bean goes to the PayInfoResult given at construction, or null when the request
 * fails or parsing throws.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.PayInfoBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayInfoImple implements PayInfo{
    private PayInfoResult payInfoResult;
    public PayInfoImple(PayInfoResult payInfoResult) {
        this.payInfoResult=payInfoResult;
    }

    @Override
    public void payInfo(String url, String teamid, String comid) {
        FormBody body=new FormBody.Builder()
                .add("teamid",teamid)
                .add("comid",comid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Log here is imported from com.tencent.mm.opensdk.utils rather than android.util,
                // unlike the other classes in this package.
                Log.e("购卷详情",jsonStr);
                try {
                  PayInfoBean payInfoBean=new Gson().fromJson(jsonStr,PayInfoBean.class);
                  // The bean is passed on without a code check. An empty body yields null without
                  // any exception.
                  payInfoResult.payInfoResult(payInfoBean);
                }catch (Exception e){
                    payInfoResult.payInfoResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                payInfoResult.payInfoResult(null);
            }
        });
    }
}
