/*
 * Posts a user id and delivers the parsed IsEventBean to the IsEventResult given at construction,
 * via the shared HttpModel.
 */
package com.renvato.social.persenter.event;

import com.renvato.social.model.event.IsEventBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class IsEventImple implements IsEvent {
    private IsEventResult isEventResult;

    public IsEventImple(IsEventResult isEventResult) {
        this.isEventResult = isEventResult;
    }

    @Override
    public void isEvent(String url, String userid) {
        FormBody body = new FormBody.Builder().add("userid", userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    IsEventBean isEventBean = new Gson().fromJson(jsonStr, IsEventBean.class);
                    // Only a code of "20000" passes the bean on. The listener gets null for a
                    // different code, a missing code (whose equals call throws and is caught),
                    // malformed JSON or a failed request.
                    if (isEventBean.code.equals("20000"))
                        isEventResult.isEventResult(isEventBean);
                    else isEventResult.isEventResult(null);
                } catch (Exception e) {
                    isEventResult.isEventResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                isEventResult.isEventResult(null);

            }
        });
    }
}
