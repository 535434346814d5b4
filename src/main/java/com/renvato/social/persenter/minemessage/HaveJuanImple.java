/*
 * Posts the user id under key "userid" to the given URL, parses the reply with Gson into a
 * JuanBean and forwards it unchecked to the JuanResult given at construction.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.JuanBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class HaveJuanImple implements HaveJuan {
    private JuanResult juanResult;

    public HaveJuanImple(JuanResult juanResult) {
        this.juanResult = juanResult;
    }

    @Override
    public void haveJuan(String url, String userId) {
        FormBody formBody=new FormBody.Builder().add("userid",userId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    JuanBean juanBean=gson.fromJson(body, JuanBean.class);
                    // An empty body makes Gson return null, which reaches the listener as null
                    // without an exception.
                    juanResult.juanResult(juanBean);
                } catch (Exception e) {
                    //服务器异常方法返回集合数据失败
                    juanResult.juanResult(null);
                    }
                }

            // Network failure reports null, the same signal a parse failure gives.
            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                juanResult.juanResult(null);
            }
        });
    }
}
