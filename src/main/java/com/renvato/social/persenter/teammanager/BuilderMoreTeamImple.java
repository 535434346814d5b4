/*
 * Submits a lineup for one or more rooms. It builds a form from the user id, roomIds and a
 * payload, posts it, and reports a string to a RequsetResult. The listener receives "20000" on
 * success, the server msg for any other code, and null when the body cannot be parsed or the
 * request fails. The names argument only selects the payload's form field name.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BuilderMoreTeamImple implements GetFourData {
    private RequsetResult requsetResult;
    /**
     * Holds the form for the latest call; each call overwrites it before posting.
     */
    private FormBody body;

    public BuilderMoreTeamImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getFourData(String url, String userId, String players, String roomids, String names) {
        // With names equal to "builder" the payload goes out as players, and any other value sends
        // it as data; a null names throws NullPointerException before anything is posted.
        if (names.equals("builder")) {
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("players", players)
                    .add("roomIds", roomids)
                    .build();
        } else {
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("data", players)
                    .add("roomIds", roomids)
                    .build();
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        // The code itself is passed on, so the caller can compare the result with
                        // "20000" to tell success apart from a server message.
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        // For a non-success code the server's message text is forwarded instead of
                        // the code.
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure gives null, the same as a parse error.
                requsetResult.requsetResult(null);
            }
        });
    }
}
