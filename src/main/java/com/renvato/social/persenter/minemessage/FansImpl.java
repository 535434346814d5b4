/*
 * Posts the user id under key "userId" to the given URL, logs the raw reply, parses it with Gson
 * into a FansBean and passes it to the FansResult supplied at construction. The bean is forwarded
 * without checking any status code.
 */
package com.renvato.social.persenter.minemessage;

import android.util.Log;

import com.renvato.social.model.mine.FansBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FansImpl implements Fans {
    private FansResult fansResult;

    public FansImpl(FansResult fansResult) {
        this.fansResult = fansResult;
    }

    @Override
    public void attention(String url, String userId) {
        FormBody formBody=new FormBody.Builder().add("userId",userId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    // Logs the whole reply at error level under tag "ss".
                    Log.e("ss",body);
                    Gson gson=new Gson();
                    FansBean fansBean=gson.fromJson(body, FansBean.class);
                            // When parsing throws or the network fails, no callback is made at
                            // all.
                            fansResult.fansResult(fansBean);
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
