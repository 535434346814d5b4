/*
 * Posts a user id and an item id, sent under the key mallid, and reports the outcome as a string
 * to the RequsetResult given at construction. On code "20000" the caller gets the server's msg
 * text. It gets null for a rejected response, invalid JSON or a network failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetCollectionImple implements GetSecondeData {
    private RequsetResult requsetResult;

    public GetCollectionImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    /**
     * The second argument is named id here but goes out as mallid.
     */
    @Override
    public void getSecondeData(String url, String userid, String id) {
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("mallid", id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Parsing invalid JSON or a response without code throws, which the catch
                    // turns into null.
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.msg);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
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
