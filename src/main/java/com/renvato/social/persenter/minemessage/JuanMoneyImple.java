/*
 * Posts an empty form to the given URL, logs the reply, parses it with Gson into a JuanMoneyBean
 * and passes it to the JuanMoneyResult supplied at construction. No user id or other field is
 * sent.
 */
package com.renvato.social.persenter.minemessage;

import android.util.Log;

import com.renvato.social.model.mine.JuanMoneyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class JuanMoneyImple implements JuanMoney {
    private JuanMoneyResult juanMoneyResult;

    public JuanMoneyImple(JuanMoneyResult juanMoneyResult) {
        this.juanMoneyResult = juanMoneyResult;
    }

    @Override
    public void juanMoney(String url) {
        // An empty FormBody still makes this a POST, just one with no parameters.
        FormBody formBody=new FormBody.Builder().build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Log.e("支付金额",body);
                    Gson gson=new Gson();
                    JuanMoneyBean juanMoneyBean=gson.fromJson(body, JuanMoneyBean.class);
                    // If parsing throws or the network fails, the listener is never called.
                    juanMoneyResult.juanMoneyResult(juanMoneyBean);

                } catch (Exception e) {
                    //返回形式异常
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
            }
        });
    }
}
