/*
 * Posts a message and a user list and reports a text outcome to the RequsetResult given at
 * construction, never a parsed bean.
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

public class SendMessageImple implements SendMessage {
    private RequsetResult requsetResult;

    public SendMessageImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void sendMessage(String url, String msg, String userList) {

        // userList goes out as one string under the lowercase key "userlist", so any joining of
        // several users must happen before this call.
        FormBody body = new FormBody.Builder()
                .add("userlist", userList)
                .add("msg", msg)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // The server's msg is forwarded whatever the code is, so both acceptance and
                    // refusal arrive as message text. Parse failures and network errors both send
                    // the same fixed failure text.
                    requsetResult.requsetResult(baseBean.msg);
                } catch (Exception e) {
                    requsetResult.requsetResult("发送失败！");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult("发送失败！");
            }
        });
    }
}
