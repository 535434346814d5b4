/*
 * Posts a competition id, a user id and coordinates to a caller-given URL. The whole IsSignBean
 * goes to UserStatuesReslut only when the reply's code is "20003", not the "20000" checked
 * elsewhere in this package.
 */
package com.renvato.social.persenter;

import com.renvato.social.model.match.IsSignBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class UserStatuesImple implements UserStatues {
    private UserStatuesReslut reslut;

    public UserStatuesImple(UserStatuesReslut reslut) {
        this.reslut = reslut;
    }

    @Override
    public void userStatues(String url, String activityId, String userId, String x, String y) {
        FormBody body = new FormBody.Builder()
                .add("competitionId",activityId)
                .add("userId",userId)
                .add("x",x)
                .add("y",y).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                    // Runs on the HttpModel callback thread with no try, so a malformed or empty
                    // body throws here.
                    IsSignBean isSignBean = new Gson().fromJson(jsonStr, IsSignBean.class);
                    if ("20003".equals(isSignBean.code)){
                        reslut.userStatuesReslut(isSignBean);
                    }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
