/*
 * Builds a two-field form and sends it through the shared HttpModel. The whole parsed BaseBean is
 * forwarded without checking its code, so the listener decides what success means.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Posts a quit request and passes the parsed BaseBean to the listener, or null when the request
 * fails.
 */
public class QuitMatchImple implements QuitMatch {
    private QuitMatchReuslt  quitMatchReuslt;

    public QuitMatchImple(QuitMatchReuslt quitMatchReuslt) {
        this.quitMatchReuslt = quitMatchReuslt;
    }

    @Override
    public void quitMatch(String url, String competitionId, String userId) {

        FormBody body = new FormBody.Builder()
                .add("competitionId", competitionId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // An empty reply makes Gson return null, and that null is forwarded as is.
                    // Malformed JSON, or an exception thrown by the listener, lands in the catch,
                    // and then no callback is made.
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    quitMatchReuslt.quitMatchReuslt(baseBean);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Only the network-error path reports null explicitly.
                quitMatchReuslt.quitMatchReuslt(null);
            }
        });
    }
}
