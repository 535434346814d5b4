/*
 * Posts a userId and type form to the given URL and passes the msg text from the parsed reply to
 * the RequsetResult given to the constructor.
 */
package com.renvato.social.persenter.message;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ClearWarImple implements ClearWar {
    private RequsetResult result;

    public ClearWarImple(RequsetResult result) {
        this.result = result;
    }

    @Override
    public void clearWar(String url, String userId, String type) {
        FormBody body = new FormBody.Builder().add("userId", userId).add("type", type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean bean = new Gson().fromJson(jsonStr,BaseBean.class);
                    // The msg is forwarded whatever the reply's code is. A reply that fails to
                    // parse, or a failed request, leads to no listener call at all.
                    result.requsetResult(bean.msg);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
