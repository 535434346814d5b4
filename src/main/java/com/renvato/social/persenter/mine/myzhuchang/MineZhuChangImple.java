/*
 * Posts userId, lng and lat as form fields and hands the Gson-parsed MineZhuChangBean to the
 * MineZhuChangResult given at construction. The bean is passed on whatever code it carries, so the
 * listener has to read its code itself. Null reaches the listener only when parsing or the code
 * check throws, or when the request fails.
 */
package com.renvato.social.persenter.mine.myzhuchang;

import com.renvato.social.model.mine.MineZhuChangBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MineZhuChangImple implements GetThreeData{
    private MineZhuChangResult mineZhuChangResult;

    public MineZhuChangImple(MineZhuChangResult mineZhuChangResult) {
        this.mineZhuChangResult = mineZhuChangResult;
    }

    @Override
    public void getThreeData(String url, String userId, String lng, String lat) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("lng", lng)
                .add("lat", lat)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MineZhuChangBean bean = new Gson().fromJson(json, MineZhuChangBean.class);
                    // Both branches pass the same bean. The check still matters because a null
                    // bean or a null code throws here and ends in the catch with null.
                    if (bean.code.equals("20000")){
                        mineZhuChangResult.mineZhuChangResult(bean);
                    }else {
                        mineZhuChangResult.mineZhuChangResult(bean);
                    }
                }catch (Exception e){
                    mineZhuChangResult.mineZhuChangResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                mineZhuChangResult.mineZhuChangResult(null);
            }
        });
    }
}
