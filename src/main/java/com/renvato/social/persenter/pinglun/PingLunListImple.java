/*
 * Loads a comment list by posting a single id field and reports the parsed PingLunBean to the
 * injected PingLunListResult. The bean is passed on only when its code equals "20000". Otherwise,
 * and on JSON or network errors, the callback gets null.
 */
package com.renvato.social.persenter.pinglun;

import com.renvato.social.model.pinglun.PingLunBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PingLunListImple implements PingLunList {

    /**
     * Receives the bean on success and null on any kind of failure.
     */
    private PingLunListResult pingLunListResult;

    public PingLunListImple(PingLunListResult pingLunListResult){
        this.pingLunListResult = pingLunListResult;
    }
    @Override
    public void pingLunList(String url, String id) {
        FormBody formBody = new FormBody.Builder()
                .add("id",id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    PingLunBean pingLunBean = new Gson().fromJson(jsonStr,PingLunBean.class);
                    if (pingLunBean.code.equals("20000"))
                    pingLunListResult.pingLunListResult(pingLunBean);
                    else
                        pingLunListResult.pingLunListResult(null);
                }
                catch (Exception e){
                    // Reached on malformed JSON or a missing code field; the failure is reported
                    // as null, not rethrown.
                    pingLunListResult.pingLunListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                pingLunListResult.pingLunListResult(null);
            }
        });
    }
}
