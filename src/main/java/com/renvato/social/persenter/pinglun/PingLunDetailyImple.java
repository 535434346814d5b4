/*
 * Fetches a comment's detail by posting id and userid as form fields, then hands the parsed
 * PingLunDetailyBean to the injected PingLunDetailyResult. Only a reply whose code equals "20000"
 * delivers the bean. A different code, a parse failure or a network failure all deliver null.
 */
package com.renvato.social.persenter.pinglun;

import com.renvato.social.model.pinglun.PingLunDetailyBean;
import com.renvato.social.model.pinglun.PingLunDetailyResult;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PingLunDetailyImple implements PingLunDetaily {
    private PingLunDetailyResult pingLunDetailyResult;

    public PingLunDetailyImple(PingLunDetailyResult pingLunDetailyResult){
        this.pingLunDetailyResult = pingLunDetailyResult;
    }
    @Override
    public void pingLunDetaily(String url, String id, String userid) {
        FormBody formBody = new FormBody.Builder()
                .add("id",id)
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    PingLunDetailyBean pingLunDetailyBean = new Gson().fromJson(jsonStr,PingLunDetailyBean.class);
                    // The whole bean is passed on here, whereas the comment submit forwards only
                    // its msg string.
                    if (pingLunDetailyBean.code.equals("20000"))
                    pingLunDetailyResult.pingLunDetailyResult(pingLunDetailyBean);
                    else
                        pingLunDetailyResult.pingLunDetailyResult(null);
                }
                catch (Exception e){
                    // Malformed JSON or a missing code field ends up here and is reported as null,
                    // like any other failure.
                    pingLunDetailyResult.pingLunDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                pingLunDetailyResult.pingLunDetailyResult(null);
            }
        });
    }
}
