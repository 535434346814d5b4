/*
 * Posts a single userid form field to a caller-given url and reports through a RequsetResult: the
 * reply's msg when the parsed BaseBean code is "20000", otherwise null. Parse errors, including a
 * missing code field, and network failures also yield null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ClickQianImple implements IsQian {
    private RequsetResult requsetResult;

    public ClickQianImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void isQian(String url, String userid) {
        // The field name here is lower-case userid, unlike the userId used by several sibling
        // requests.
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {

                try {
                    BaseBean qianBean = new Gson().fromJson(s, BaseBean.class);
                    if (qianBean.code.equals("20000")) {
                        requsetResult.requsetResult(qianBean.msg);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
                    // Null is the single failure signal, so the listener cannot tell its causes
                    // apart.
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
