/*
 * Posts a team id to the given URL and hands the parsed ReviseBean data to a ReviseTeamResult. The
 * listener gets revise.data when the response code is "20000", and null for any other code, for a
 * body that cannot be parsed, and for a network failure.
 */
package com.renvato.social.persenter.team;

import com.renvato.social.model.team.ReviseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.match.TeamDetaily;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class ReviseTeamImple implements TeamDetaily {
    /**
     * Listener that receives the outcome of every request made by this instance; it is set once in
     * the constructor.
     */
    private ReviseTeamResult reviseTeamResult;

    public ReviseTeamImple(ReviseTeamResult reviseTeamResult) {
        this.reviseTeamResult = reviseTeamResult;
    }

    @Override
    public void teamDetaily(String url, String userId, String teamId) {
        okhttp3.FormBody body = new okhttp3.FormBody.Builder()
                .add("teamid", teamId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    ReviseBean revise = new Gson().fromJson(str, ReviseBean.class);
                    // A null bean or a null code throws NullPointerException here, and the catch
                    // below turns that into a null result, just as for a non-20000 code.
                    if (revise.code.equals("20000")) {
                        reviseTeamResult.reviseTeamResult(revise.data);
                    } else {
                        reviseTeamResult.reviseTeamResult(null);
                    }
                } catch (Exception e) {
                    reviseTeamResult.reviseTeamResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure also reports null, so the listener cannot tell it apart from
                // a rejected code.
                reviseTeamResult.reviseTeamResult(null);
            }
        });
    }
}
