/*
 * Posts userid and essayid as a form through the shared HttpModel. It hands the unparsed reply
 * text to the RequsetResult, or null when the network call fails.
 */
package com.renvato.social.persenter.zixun;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShouCImple implements ShouC {
    private RequsetResult requsetResult;

    public ShouCImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void shouC(String url, String userId, String zixunId) {
        FormBody formBody=new FormBody.Builder()
                .add("userid",userId)
                .add("essayid",zixunId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Nothing is parsed or checked here, so a server error body still arrives as
                // non-null text.
                requsetResult.requsetResult(data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
