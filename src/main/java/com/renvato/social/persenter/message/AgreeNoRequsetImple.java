/*
 * Posts a message id and a flag to the given URL and reports through the RequsetResult given to
 * the constructor: the server's msg text when the reply code is "20000", and null for any other
 * code, a parse error or a network failure.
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

public class AgreeNoRequsetImple implements AgreeNoRequst {

    private RequsetResult result;

    public AgreeNoRequsetImple(RequsetResult result) {
        this.result = result;
    }

    @Override
    public void agreeNoRequset(String url, String msgid, String flag) {
        // The flag argument is sent under the form name type.
        FormBody body = new FormBody.Builder()
                .add("id", msgid)
                .add("type", flag)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // A reply without a code field leaves code null, so this equals call throws
                    // and the catch reports null.
                    if (baseBean.code.equals("20000")) {
                        result.requsetResult(baseBean.msg);
                    } else {
                        result.requsetResult(null);
                    }
                } catch (Exception e) {
                    result.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                result.requsetResult(null);
            }
        });
    }
}
