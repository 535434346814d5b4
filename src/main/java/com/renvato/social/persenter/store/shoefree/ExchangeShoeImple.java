/*
 * Posts userId, bId and vId through HttpModel and reports the outcome as a string through
 * RequsetResult: "20000" on success, the server's msg for any other code, and null for a network
 * failure or an unparseable reply.
 */
package com.renvato.social.persenter.store.shoefree;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ExchangeShoeImple implements GetThreeData {
    private RequsetResult requsetResult;
    public ExchangeShoeImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String userId, String bId, String vId) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("bId", bId)
                .add("vId", vId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Only code and msg are read, so BaseBean is enough for this reply.
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")){
                        requsetResult.requsetResult(baseBean.code);
                    }else {
                        // If the reply has no msg, Gson leaves the field null and this reports
                        // null, which a caller cannot tell apart from a failed request.
                        requsetResult.requsetResult(baseBean.msg);
                    }
                }catch (Exception e){
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
