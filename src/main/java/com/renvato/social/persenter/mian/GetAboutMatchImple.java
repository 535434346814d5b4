/*
 * Posts lat, lng and a user id to the given URL and parses the reply as an AboutMatchBean. When
 * its code is "20000", the bean goes to the GetAboutMatchResult given to the constructor. Any
 * other code, a parse error or a failed request passes null instead.
 */
package com.renvato.social.persenter.mian;

import android.util.Log;

import com.renvato.social.model.aboutboll.AboutMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetAboutMatchImple implements GetThreeData {

    private GetAboutMatchResult getAboutMatchResult;

    public GetAboutMatchImple(GetAboutMatchResult getAboutMatchResult) {
        this.getAboutMatchResult = getAboutMatchResult;
    }

    @Override
    public void getThreeData(String url, String lat, String lng, String userid) {
        // The arguments arrive as lat, lng and userid, but the form field for the last one is
        // named userId, with a capital I.
        FormBody body = new FormBody.Builder()
                .add("lat", lat)
                .add("lng", lng)
                .add("userId", userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Every successful reply is logged at error level under the tag jsonStr before
                // parsing.
                Log.e("jsonStr", jsonStr);
                try {
                    AboutMatchBean aboutMatchBean = new Gson().fromJson(jsonStr, AboutMatchBean.class);
                    if(aboutMatchBean.code.equals("20000")){
                        getAboutMatchResult.getAboutMatchResult(aboutMatchBean);
                    }else {
                        getAboutMatchResult.getAboutMatchResult(null);
                    }
                } catch (Exception e) {
                    getAboutMatchResult.getAboutMatchResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getAboutMatchResult.getAboutMatchResult(null);
            }
        });
    }
}
