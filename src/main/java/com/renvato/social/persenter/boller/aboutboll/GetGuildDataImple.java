/*
 * Requests a guild list by posting one type form field to a caller-given url, parses the reply as
 * a GuildListBean and passes the whole bean to the GuildListResult given at construction. The bean
 * is passed only when its code is "20000". Other codes, malformed replies and network failures all
 * deliver null, so the listener must null-check before reading the list.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetGuildDataImple implements GetOnceData {
    private GuildListResult guildListResult;

    public GetGuildDataImple(GuildListResult guildListResult) {
        this.guildListResult = guildListResult;
    }

    @Override
    public void getOnceData(String url, String type) {
        FormBody body = new FormBody.Builder()
                .add("type", type)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Gson fills only the fields whose JSON names match GuildListBean, and absent
                    // ones keep their defaults.
                    GuildListBean guildListBean = new Gson().fromJson(s, GuildListBean.class);
                    if (guildListBean.code.equals("20000")) {
                        guildListResult.guildListResult(guildListBean);
                    } else {
                        guildListResult.guildListResult(null);
                    }
                } catch (Exception e) {
                    guildListResult.guildListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                guildListResult.guildListResult(null);
            }
        });
    }
}
