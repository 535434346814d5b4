/*
 * Builds a form from a user id, an id and one or two type values, posts it to the given URL, and
 * reports through the RequsetResult given to the constructor. Whether the form has three or four
 * fields depends on whether the last argument is empty.
 */
package com.renvato.social.persenter.message;

import android.text.TextUtils;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DeleteMessageImple implements DeleteMessage {

    private RequsetResult requsetResult;
    /**
     * The form is kept in a field and rebuilt on every call. Each post is handed the body built
     * just before it.
     */
    private FormBody body;

    public DeleteMessageImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void deleteMessage(String url, String userid, String lx, String id, String type) {
        // The lx argument always goes out as type. The type argument is sent as type2 only when it
        // is non-null and non-empty, so both null and "" give a three-field form.
        if (!TextUtils.isEmpty(type)) {
            body = new FormBody.Builder().add("userid", userid).add("id", id)
                    .add("type", lx).add("type2", type).build();
        } else {
            body = new FormBody.Builder().add("userid", userid).add("id", id)
                    .add("type", lx).build();
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean bean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // Success passes the server text; a refusal, like a parse or network failure, gives null.
                    if (bean.code.equals("20000")) {
                        requsetResult.requsetResult(bean.msg);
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
