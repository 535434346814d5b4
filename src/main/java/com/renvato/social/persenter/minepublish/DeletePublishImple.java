/*
 * Posts an id as a form through the shared HttpModel, parses the reply as a BaseBean and reports
 * to the RequsetResult given at construction. A non-null string, the reply's msg, is passed only
 * when the code equals "20000". A refusal, a parse error or a network failure each pass null.
 */
package com.renvato.social.persenter.minepublish;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DeletePublishImple  implements DeletePublish{

    private RequsetResult requsetResult;
    public DeletePublishImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void deletePublish(String url, String id) {

        FormBody body = new FormBody.Builder()
                .add("id",id)

                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // If the reply is not valid JSON, or the parsed code is null, the exception
                    // reaches the catch below and the caller gets null.
                    BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                    // Success passes the server text; a refusal, like a parse or network failure, gives null.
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
                // Network failure also reports null, so the caller cannot tell it apart from a
                // refusal.
                requsetResult.requsetResult(null);

            }
        });
    }
}
