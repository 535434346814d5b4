/*
 * Posts user id, input text and id as a form through the shared HttpModel, parses the reply as a
 * BaseBean and passes its code to the RequsetResult given at construction. Parse exceptions and
 * network failures produce no callback.
 */
package com.renvato.social.persenter.myspecimens;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SendPingLunImple  implements SendPingLun{

    private RequsetResult requsetResult;
    public SendPingLunImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void sendPingLun(String url, String userid, String input, String id) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .add("shipinid",id)
                .add("content",input)
                .build();


        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);


                    // The code string is passed instead of msg, so the caller receives the status
                    // value and not the message text.
                    requsetResult.requsetResult(baseBean.code);

                } catch (Exception e) {


                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
