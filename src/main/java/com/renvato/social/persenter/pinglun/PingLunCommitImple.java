/*
 * Posts a comment with its quality and service ratings as form fields and reports the outcome
 * through the injected RequsetResult. The response body is parsed into BaseBean. A code of "20000"
 * passes the server's msg string on. Every other outcome, including a network failure, passes
 * null, so callers treat null as failure.
 */
package com.renvato.social.persenter.pinglun;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PingLunCommitImple implements PingLunCommit {

    private RequsetResult requsetResult;
    public PingLunCommitImple(RequsetResult requsetResult){
        this.requsetResult = requsetResult;
    }
    @Override
    public void pingLunCommit(String url, String id, String userid, String comment,
                            String quality, String service) {
        FormBody formBody = new FormBody.Builder()
                .add("id",id)
                .add("userid",userid)
                .add("comment",comment)
                .add("quality",quality)
                .add("service",service)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr,BaseBean.class);
                    // If the reply has no code field, the equals call throws, and the catch below
                    // turns that into a null result.
                    if (baseBean.code.equals("20000"))
                      requsetResult.requsetResult(baseBean.msg);
                    else
                        requsetResult.requsetResult(null);
                }
                catch (Exception e){
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport error gives the same null as a rejected reply, so the receiver
                // cannot tell the two apart.
                requsetResult.requsetResult(null);
            }
        });

    }
}
