/*
 * Posts an empty form to the given url and parses the response with Gson into an AchievementBean.
 * When the bean's code is "20000", the raw json string, not the bean, goes to the RequsetResult
 * given at construction, so the listener has to parse it again. A parse error, a null bean or
 * code, or a failed request yields null.
 */
package com.renvato.social.persenter.mineachievement;

import com.renvato.social.model.mine.AchievementBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetAchievementImple implements GetAchievement{
    private RequsetResult requsetResult;

    public GetAchievementImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getAchievement(String url) {
        // No fields are added, so the request is still a POST with a form body but carries no
        // parameters.
        FormBody body = new FormBody.Builder()
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    AchievementBean bean = new Gson().fromJson(json,AchievementBean.class);
                    if (bean.code.equals("20000")){
                        requsetResult.requsetResult(json);
                    }
                }catch (Exception e){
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
