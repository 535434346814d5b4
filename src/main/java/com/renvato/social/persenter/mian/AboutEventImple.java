/*
 * Makes an empty form post to the given URL and reports through the AboutEventResult given to the
 * constructor. On a "20000" code the listener gets both the parsed AboutEventBean and the raw
 * JSON; otherwise both arguments are null.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.aboutboll.AboutEventBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetZeroData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AboutEventImple implements GetZeroData {
    private AboutEventResult aboutEventResult;

    public AboutEventImple(AboutEventResult aboutEventResult) {
        this.aboutEventResult = aboutEventResult;
    }

    @Override
    public void getZeroData(String url) {
        // No fields are added, so the request is a POST with an empty form body.
        FormBody body = new FormBody.Builder()
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    AboutEventBean aboutEventBean = new Gson().fromJson(jsonStr, AboutEventBean.class);
                    if(aboutEventBean.code.equals("20000")){
                        // The two arguments are set together or are both null, so a listener can
                        // test either one.
                        aboutEventResult.aboutEventResult(aboutEventBean, jsonStr);
                    }else {
                        aboutEventResult.aboutEventResult(null, null);
                    }
                } catch (Exception e) {
                    aboutEventResult.aboutEventResult(null, null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                aboutEventResult.aboutEventResult(null, null);
            }
        });
    }
}
