/*
 * Posts a new comment on an item and passes the parsed SendComentBean to the SendCommentResult
 * given at construction. The item id, comment text and user id go out through the shared HttpModel
 * as form fields id, comment and userId.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.model.bean.SendComentBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SendCommentImple implements GetThreeData {
    private SendCommentResult sendCommentResult;

    public SendCommentImple(SendCommentResult sendCommentResult) {
        this.sendCommentResult = sendCommentResult;
    }

    @Override
    public void getThreeData(String url, String comid, String comment, String userid) {

        FormBody body = new FormBody.Builder()
                .add("id", comid)
                .add("comment", comment)
                .add("userId", userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    SendComentBean sendComentBean = new Gson().fromJson(jsonStr, SendComentBean.class);
                    // Both branches forward the same bean, so the listener receives it whatever
                    // the code is and must check the code itself. Null arrives only on a parse
                    // exception or a transport failure.
                    if (sendComentBean.code.equals("20000"))
                        sendCommentResult.sendCommentResult(sendComentBean);
                    else sendCommentResult.sendCommentResult(sendComentBean);
                } catch (Exception e) {
                    sendCommentResult.sendCommentResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                sendCommentResult.sendCommentResult(null);

            }
        });
    }
}
