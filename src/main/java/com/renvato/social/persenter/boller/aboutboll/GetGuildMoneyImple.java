/*
 * Fetches a guild money value by posting an empty form to a caller-given url and passes the parsed
 * GuildMoneyBean's money field to the GuildMoneyResult given at construction. Success requires
 * code "20000". Anything else, including a parse or network failure, reports null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildMoneyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetGuildMoneyImple implements GetZeroData {
    private GuildMoneyResult guildMoneyResult;

    public GetGuildMoneyImple(GuildMoneyResult guildMoneyResult) {
        this.guildMoneyResult = guildMoneyResult;
    }

    @Override
    public void getOnceData(String url) {
        // An empty FormBody still makes this a POST with no fields, so the url alone selects what
        // is returned.
        FormBody body = new FormBody.Builder().build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GuildMoneyBean guildMoneyBean = new Gson().fromJson(s, GuildMoneyBean.class);
                    if (guildMoneyBean.code.equals("20000")) {
                        // If money is absent from the reply, this still reports null even though
                        // the code signalled success.
                        guildMoneyResult.guildMoneyResult(guildMoneyBean.money);
                    } else {
                        guildMoneyResult.guildMoneyResult(null);
                    }
                } catch (Exception e) {
                    guildMoneyResult.guildMoneyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                guildMoneyResult.guildMoneyResult(null);
            }
        });
    }
}
