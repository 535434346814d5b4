/*
 * Sends a team search form with page, site code, user id and name to the given URL, and passes the
 * parsed TeamBean to a SreachTeamResult. The response code is not checked, so any body Gson parses
 * reaches the listener. Only a parse exception or a network failure gives null.
 */
package com.renvato.social.persenter.team;

import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SreachTeamImple implements SreachTeam {
    private SreachTeamResult sreachTeamResult;

    public SreachTeamImple(SreachTeamResult sreachTeamResult) {
        this.sreachTeamResult = sreachTeamResult;
    }

    @Override
    public void sreachTeam(String url, String userId, String code, String pageNo, String pageSize, String name) {
        // The page size is always sent as the fixed value 100; the other fields come straight from
        // the arguments.
        okhttp3.FormBody body = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", "100")
                .add("siteCode", code)
                .add("userId", userId)
                .add("name", name)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    TeamBean teamBean = new Gson().fromJson(str, TeamBean.class);
                    // A bean carrying an error code is still delivered, so the listener must read
                    // the code itself.
                    sreachTeamResult.sreachTeamResult(teamBean);
                } catch (Exception e) {
                    sreachTeamResult.sreachTeamResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                sreachTeamResult.sreachTeamResult(null);
            }
        });
    }
}
