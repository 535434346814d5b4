/*
 * Posts a userid form field and reports the reply through the injected RequsetResult. The body is
 * parsed into GetPowerBean only to check that code equals "20000". On success the raw JSON string
 * is forwarded, not the bean, so the receiver has to parse it again.
 */
package com.renvato.social.persenter.power;

import com.renvato.social.model.power.GetPowerBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetPowerDataImple implements GetPowerData{

    private RequsetResult requsetResult;

    public GetPowerDataImple(RequsetResult requsetResult){
        this.requsetResult = requsetResult;
    }
    @Override
    public void getPowerData(String url, String userid) {
        FormBody formBody = new FormBody.Builder()
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    GetPowerBean powerBean = new Gson().fromJson(jsonStr,GetPowerBean.class);
                    if (powerBean.code.equals("20000"))
                        requsetResult.requsetResult(jsonStr);
                    else
                        requsetResult.requsetResult(null);
                }
                catch (Exception e){
                    // Parse errors and a missing code field land here and, like network failures,
                    // yield null.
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
