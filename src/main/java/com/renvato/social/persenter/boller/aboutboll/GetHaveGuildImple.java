/*
 * Looks up the guild detail for a user by posting the id argument as a userId form field and
 * delivering the parsed GuildDetailyBean to the GuildDetailyResult given at construction. The
 * listener gets the full bean only when its code is "20000", and null otherwise, including on
 * malformed JSON and network failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetHaveGuildImple implements GetOnceData {
    private GuildDetailyResult guildDetailyResult;

    public GetHaveGuildImple(GuildDetailyResult guildDetailyResult) {
        this.guildDetailyResult = guildDetailyResult;
    }

    @Override
    public void getOnceData(String url, String id) {
        // The interface's second argument is named id but is sent under the userId field name.
        FormBody body = new FormBody.Builder().add("userId", id).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GuildDetailyBean guildDetailyBean = new Gson().fromJson(s, GuildDetailyBean.class);
                    if (guildDetailyBean.code.equals("20000")) {
                        guildDetailyResult.guildDetailyResult(guildDetailyBean);
                    } else {
                        guildDetailyResult.guildDetailyResult(null);
                    }
                } catch (Exception e) {
                    // A null body parses to null, so reading code throws and control lands here.
                    guildDetailyResult.guildDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                guildDetailyResult.guildDetailyResult(null);
            }
        });
    }
}
