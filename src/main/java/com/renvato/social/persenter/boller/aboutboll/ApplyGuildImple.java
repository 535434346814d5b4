/*
 * Sends a form request with userId, a second id and a type, then hands the BaseBean code from the
 * reply to the RequsetResult given at construction. The type decides which field name carries the
 * second id. A parsed reply delivers its code as a string whatever its value, while a parse
 * failure or an I/O failure delivers null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyGuildImple implements GetThreeData {
    private RequsetResult requsetResult;
    /**
     * Rebuilt on every getThreeData call before it is posted.
     */
    private FormBody body;

    public ApplyGuildImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String userId, String unionId, String type) {
        // A type of "2" sends the id as unionId, and any other type, e.g. "1", sends the same
        // value as PresidentId. type must not be null, or equals throws before any request is
        // made.
        if (type.equals("2")) {
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("unionId", unionId)
                    .add("type", type)
                    .build();
        } else {
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("PresidentId", unionId)
                    .add("type", type)
                    .build();
        }


        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.code);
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
