/*
 * Posts an empty form to the URL and forwards the unparsed response body to EmblemResult, leaving
 * parsing and code checks to the receiver.
 */
package com.renvato.social.persenter.boller.builder;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//获取队徽的实现
public class GetEmblemImple implements GetEmblem {

    private EmblemResult emblemResult;

    public GetEmblemImple(EmblemResult emblemResult) {
        this.emblemResult = emblemResult;
    }

    @Override
    public void getEmblem(String url) {
        // An empty FormBody still sends a POST request, just with no fields.
        FormBody formBody = new FormBody.Builder()
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                emblemResult.emblemResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Only a transport failure maps to null; a server error body still arrives as a
                // non-null string.
                emblemResult.emblemResult(null);
            }
        });
    }
}
