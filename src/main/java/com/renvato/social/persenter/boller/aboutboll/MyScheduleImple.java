/*
 * Posts a userid form field to a caller-given url and passes the raw reply text to the
 * MyScheduleResult given at construction, or null when the request fails at the network level.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyScheduleImple implements MySchedule {
    private MyScheduleResult myScheduleResult;

    public MyScheduleImple(MyScheduleResult myScheduleResult) {
        this.myScheduleResult = myScheduleResult;
    }

    @Override
    public void mySchedule(String url, String userId) {
        FormBody body = new FormBody.Builder()
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // No parsing or code check happens here, so an error reply reaches the listener as
                // ordinary text.
                myScheduleResult.myScheduleResult(s);

            }

            @Override
            public void onFail(Call call, IOException e) {
                myScheduleResult.myScheduleResult(null);

            }
        });
    }
}
