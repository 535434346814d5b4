/*
 * Posts zaomuId and userId and passes the raw response text, unparsed, to RequsetResult, or null
 * when the request fails. Any server reply, whether success or error, reaches the callback as it
 * came in.
 */
package com.renvato.social.persenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyTeamImple implements ApplyTeam {
    private RequsetResult result;
    public ApplyTeamImple(RequsetResult result) {
        this.result=result;
    }

    @Override
    public void applyTeam(String url, String zaomuId, String userId) {
        FormBody body = new FormBody.Builder()
                .add("zaomuId", zaomuId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The outer-class qualifier is needed because the parameter named result hides the
                // field of the same name.
                ApplyTeamImple.this.result.requsetResult(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                ApplyTeamImple.this.result.requsetResult(null);
            }
        });
    }
}
