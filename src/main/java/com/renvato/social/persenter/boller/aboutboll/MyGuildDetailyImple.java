/*
 * Loads a user's view of one guild by posting userId and unionId form fields to a caller-given
 * url. The reply is parsed as a MyGuildDetailyBean and delivered to the MyGuildDetailyResult given
 * at construction. Only code "20000" delivers the bean; other codes, malformed JSON and network
 * failure deliver null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.MyGuildDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyGuildDetailyImple implements GetSecondeData {
    private MyGuildDetailyResult myGuildDetailyResult;

    public MyGuildDetailyImple(MyGuildDetailyResult myGuildDetailyResult) {
        this.myGuildDetailyResult = myGuildDetailyResult;
    }

    @Override
    public void getSecondeData(String url, String userid, String id) {
        // The interface parameter named id is sent as unionId, and userid is sent as userId.
        FormBody body = new FormBody.Builder()
                .add("userId", userid)
                .add("unionId", id)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MyGuildDetailyBean myGuildDetailyBean = new Gson().fromJson(s, MyGuildDetailyBean.class);
                    if (myGuildDetailyBean.code.equals("20000")) {
                        myGuildDetailyResult.myGuildDetailyResult(myGuildDetailyBean);
                    } else {
                        myGuildDetailyResult.myGuildDetailyResult(null);
                    }
                } catch (Exception e) {
                    // A reply without code leaves it null, so equals throws and this path reports
                    // null.
                    myGuildDetailyResult.myGuildDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                myGuildDetailyResult.myGuildDetailyResult(null);
            }
        });
    }
}
