/*
 * Posts a message id and a flag as a form to the given URL and reports the outcome to the
 * RequsetResult given at construction. The reply is parsed as a BaseBean. Only code 20000 forwards
 * its msg; any other code, a parse error or a failed call forwards null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FreedAgreeImple implements FreedAgree {

    /**
     * Every callback path below ends in one call to this listener, so a null argument covers all
     * failure cases alike.
     */
    private RequsetResult result;

    public FreedAgreeImple(RequsetResult result) {
        this.result = result;
    }

    @Override
    public void freedAgree(String url, String msgid, String flag) {
        RequestBody requestBody = new FormBody.Builder()
                .add("msgid", msgid)
                .add("flag",flag)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr,BaseBean.class);
                    // A reply without a code field, or an empty body that Gson turns into a null
                    // bean, throws here and is caught below, so the caller gets null instead of a
                    // crash.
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
