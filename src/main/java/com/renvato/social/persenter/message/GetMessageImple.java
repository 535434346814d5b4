/*
 * Posts a userid form to the given URL and hands the raw reply text, unparsed, to the
 * MessageResult given to the constructor; a failed request gives null.
 */
package com.renvato.social.persenter.message;

import android.util.Log;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMessageImple implements GetMessage {

    private MessageResult messageResult;

    public GetMessageImple(MessageResult messageResult) {
        this.messageResult = messageResult;
    }

    @Override
    public void getMessage(String url, String userid) {
        FormBody body = new FormBody.Builder().add("userid", userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Every successful reply is written to the log at error level under the tag xiao.
                Log.e("xiao", jsonStr);
                // Nothing here parses the reply, so the catch fires only if the listener itself
                // throws, and the listener is then called a second time with null.
                try {
                    messageResult.messageResult(jsonStr);
                } catch (Exception e) {
                    messageResult.messageResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                messageResult.messageResult(null);
            }
        });
    }
}
