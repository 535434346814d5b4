/*
 * Posts a userId and type form to the given URL through HttpModel.getInstance(). It takes no
 * listener, and its success and failure handlers do nothing with the outcome.
 */
package com.renvato.social.persenter.message;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MessageListImple implements MessageList {
    @Override
    public void messageList(String url, String userId, String type) {
        FormBody body = new FormBody.Builder().add("userId", userId).add("type", type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
