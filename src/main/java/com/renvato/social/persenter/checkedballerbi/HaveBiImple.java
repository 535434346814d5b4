/*
 * Posts a user id as form data and hands the parsed BallerBean reply to the BiResult given at
 * construction. The request goes through the shared HttpModel instance. The success path parses
 * the reply with Gson, and the failure path reports null.
 */
package com.renvato.social.persenter.checkedballerbi;

import com.renvato.social.model.pay.BallerBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.minemessage.HaveJuan;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class HaveBiImple implements HaveJuan {
    private BiResult biResult;

    public HaveBiImple(BiResult biResult) {
        this.biResult = biResult;
    }

    @Override
    public void haveJuan(String url, String userid) {
        FormBody body = new FormBody.Builder().add("userid", userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // No response code is checked here: whatever bean Gson produces is forwarded
                    // as is, and any parse exception is reported as null instead.
                    BallerBean ballerBean = new Gson().fromJson(jsonStr, BallerBean.class);
                    biResult.biResult(ballerBean);
                } catch (Exception e) {
                    biResult.biResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                biResult.biResult(null);
            }
        });
    }
}
