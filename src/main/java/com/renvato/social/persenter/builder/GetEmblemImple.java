/*
 * Posts an empty form to the URL and hands the raw reply text to EmblemResult, or null on network
 * failure. No parsing or thread switch happens here.
 */
package com.renvato.social.persenter.builder;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取球队队徽
 */
public class GetEmblemImple implements GetEmblem {
    private EmblemResult emblemResult;
    public GetEmblemImple(EmblemResult emblemResult){
        this.emblemResult=emblemResult;
    }
    @Override
    public void getEmblem(String url) {
        //产生请求体
        FormBody body=new FormBody.Builder()
                .build();
        // The empty FormBody still makes this a POST request, just one with no fields.
        HttpModel.getInstance().post(url, body,new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                emblemResult.emblemResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // null is the failure signal the listener must check for.
                emblemResult.emblemResult(null);
            }
        });
    }
}
