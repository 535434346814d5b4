/*
 * Posts a status and an id as form fields to a caller-given url and reports the outcome through
 * the RequsetResult passed to the constructor. The reply is parsed as a BaseBean. The listener
 * gets the reply's msg when code is "20000" and null in every other case, so a caller cannot tell
 * a refused request from a network or parse failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AgreeAddGuildImple implements GetSecondeData {
    private RequsetResult requsetResult;

    public AgreeAddGuildImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getSecondeData(String url, String status, String id) {
        FormBody body = new FormBody.Builder()
                .add("status", status)
                .add("id", id)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A reply body without a code field leaves code null, so equals throws and the
                    // catch below reports null.
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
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
