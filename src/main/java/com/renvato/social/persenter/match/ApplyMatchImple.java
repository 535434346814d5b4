/*
 * Posts userid and comid, with id sent as comid, parses the reply into ApplyMatchBean with Gson,
 * and passes it to the ApplyResult from the constructor. The bean reaches the listener whatever
 * its code. A parse error, a network failure, or an exception thrown by the listener inside the
 * try each lead to a call with null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.ApplyMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyMatchImple implements ApplyMatch {

    private ApplyResult applyResult;

    public ApplyMatchImple(ApplyResult applyResult) {
        this.applyResult = applyResult;
    }

    @Override
    public void applyMatch(String url, String userId, String id, int type) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)
                .add("comid", id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    ApplyMatchBean applyMatchBean = new Gson().fromJson(jsonStr, ApplyMatchBean.class);
                    applyResult.applyResult(applyMatchBean);
                }catch (Exception e){
                    applyResult.applyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                applyResult.applyResult(null);
            }
        });
    }
}
