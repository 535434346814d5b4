/*
 * Posts a team id and user id and hands the raw reply text to the TeamDetailyResult listener
 * without parsing it, so code checks and parsing are left to the listener.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class TeamDetailyImple implements TeamDetaily {
    private TeamDetailyResult teamDetailyResult;

    public TeamDetailyImple(TeamDetailyResult teamDetailyResult) {
        this.teamDetailyResult = teamDetailyResult;
    }

    @Override
    public void teamDetaily(String url, String userId, String teamId) {

        // The keys are lowercase "teamid" and "userid", unlike the camelCase parameters.
        FormBody body = new FormBody.Builder()
                .add("teamid", teamId)
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                teamDetailyResult.teamDetailyResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Null marks a network error. Any reply that arrives is passed on as text,
                // whatever its code.
                teamDetailyResult.teamDetailyResult(null);
            }
        });
    }
}
