/*
 * Posts team, user and competition ids to the given URL and hands the raw response string to the
 * OutMatchResult given at construction, or null when the request fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OutMatchImple implements OutMatch{
    private OutMatchResult outMatchResult;
    public OutMatchImple(OutMatchResult outMatchResult) {
        this.outMatchResult=outMatchResult;
    }

    @Override
    public void outMatch(String url, String teamid, String userid, String comid) {
        FormBody body=new FormBody.Builder()
                .add("teamid",teamid)
                .add("userid",userid)
                .add("comid",comid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
              // The response is neither parsed nor checked, so any server reply, error codes
              // included, reaches the listener as text.
              outMatchResult.outMatchResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                outMatchResult.outMatchResult(null);
            }
        });
    }
}
