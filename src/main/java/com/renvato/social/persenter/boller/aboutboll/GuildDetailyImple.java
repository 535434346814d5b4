/*
 * Loads a guild's detail for one month by posting unionId and month form fields to a caller-given
 * url. The reply is parsed as a GuildEneryDetailyBean and handed to the GuildEneryDetailyResult
 * given at construction. Only a reply whose code is "20000" reaches the listener as a bean. Every
 * other outcome, including bad JSON, a missing code and network failure, arrives as null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildEneryDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GuildDetailyImple implements GetSecondeData {
    private GuildEneryDetailyResult guildEneryDetailyResult;

    public GuildDetailyImple(GuildEneryDetailyResult guildEneryDetailyResult) {
        this.guildEneryDetailyResult = guildEneryDetailyResult;
    }

    @Override
    public void getSecondeData(String url, String unionId, String month) {
        // month is sent exactly as the caller formats it, with no validation or conversion here.
        FormBody body = new FormBody.Builder()
                .add("unionId", unionId)
                .add("month", month)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GuildEneryDetailyBean guildEneryDetailyBean = new Gson().fromJson(s, GuildEneryDetailyBean.class);
                    if (guildEneryDetailyBean.code.equals("20000")) {
                        guildEneryDetailyResult.guildEneryDetailyResult(guildEneryDetailyBean);
                    } else {
                        guildEneryDetailyResult.guildEneryDetailyResult(null);
                    }
                } catch (Exception e) {
                    // Null is the only failure signal, so the listener cannot report why loading
                    // failed.
                    guildEneryDetailyResult.guildEneryDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                guildEneryDetailyResult.guildEneryDetailyResult(null);
            }
        });
    }
}
