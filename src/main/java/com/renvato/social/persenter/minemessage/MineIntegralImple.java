/*
 * Posts the user id under key "userId" to the given URL, parses the reply with Gson into a
 * MineIntegralBean and reports it to the listener given at construction. That listener type,
 * MineIntegralResult, is imported from the model.mine package rather than this one, so a class
 * implementing it must use that import.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MineIntegralBean;
import com.renvato.social.model.mine.MineIntegralResult;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MineIntegralImple implements MineIntegral {
    private MineIntegralResult mineIntegralResult;

    public MineIntegralImple(MineIntegralResult mineIntegralResult) {
        this.mineIntegralResult=mineIntegralResult;
    }

    @Override
    public void mineIntegral(String url, String userId) {
        FormBody formBody=new FormBody.Builder().add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    MineIntegralBean mineIntegralBean=gson.fromJson(body, MineIntegralBean.class);
                    // Null arrives at the listener when parsing throws or the network fails, so
                    // the listener must null-check.
                    mineIntegralResult.mineIntegralResult(mineIntegralBean);
                } catch (Exception e) {
                    //返回形式异常
                    mineIntegralResult.mineIntegralResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                mineIntegralResult.mineIntegralResult(null);
            }
        });

    }
}
