/*
 * Posts the user id and passes the raw reply text straight to MyScheduleResult without parsing it
 * or switching threads. On a network failure the listener gets null instead, so it has to tell the
 * two cases apart.
 */
package com.renvato.social.persenter.aboutboll;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyScheduleImple implements MySchedule {
    private MyScheduleResult myScheduleResult;
    public MyScheduleImple(MyScheduleResult myScheduleResult){
        this.myScheduleResult=myScheduleResult;
    }
    @Override
    public void mySchedule(String url, String userId) {
        // The form key is lowercase userid, unlike the userId key that HaveTeamImple sends.
        FormBody body=new FormBody.Builder()
                .add("userid",userId)
                .build();
        HttpModel.getInstance().post(url, body,new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                myScheduleResult.myScheduleResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // null is the only failure signal; a successful but empty reply still arrives as a
                // string.
                myScheduleResult.myScheduleResult(null);
            }
        });
    }
}
