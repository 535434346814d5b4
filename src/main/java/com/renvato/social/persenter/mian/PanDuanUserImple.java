/*
 * Posts a single userId field to the given URL, parses the reply as an IsUserBean, and passes that
 * bean's user value to the RequsetResult given to the constructor.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.mine.IsUserBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PanDuanUserImple implements PanDuanUser {

    private RequsetResult requsetResult;

    public PanDuanUserImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void panDuanUser(String url, String userid) {
        // The argument is named userid but goes out as the form field userId.
        FormBody body = new FormBody.Builder().add("userId", userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    IsUserBean isUserBean = new Gson().fromJson(jsonStr, IsUserBean.class);
                    // A code other than "20000" yields null, as do a parse error and a network
                    // failure.
                    if(isUserBean.code.equals("20000")){
                        // The listener gets the user field, not the whole bean, so other fields of
                        // the reply are not passed on. A null reply body makes Gson return null,
                        // and the code check then throws into the catch.
                        requsetResult.requsetResult(isUserBean.user);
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
