/*
 * Posts the user id under the key "userid" and reports a parsed MatchSchedulBean to the
 * PresentScheduleResult given at construction. The bean is passed on only when its code is
 * "20000".
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MatchSchedulBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PresentScheduleImple implements PresentSchedule {
    private PresentScheduleResult presentScheduleResult;

    public PresentScheduleImple(PresentScheduleResult presentScheduleResult) {
        this.presentScheduleResult = presentScheduleResult;
    }

    @Override
    public void presentSchedule(String url, String userId) {
        FormBody body = new FormBody.Builder()
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    MatchSchedulBean matchSchedulBean = new Gson().fromJson(jsonStr, MatchSchedulBean.class);
                    // Any other code, malformed JSON or a missing code reaches the listener as
                    // null. An empty reply also ends as null: Gson returns null for it, and
                    // reading the code then throws. A null result therefore cannot tell these
                    // cases apart.
                    if (matchSchedulBean.code.equals("20000")) {
                        presentScheduleResult.presentScheduleResult(matchSchedulBean);
                    } else {
                       presentScheduleResult.presentScheduleResult(null);
                    }
                } catch (Exception e) {
                   presentScheduleResult.presentScheduleResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Network errors report null as well, so every path ends in a listener call.
                presentScheduleResult.presentScheduleResult(null);
            }
        });
    }
}
