/*
 * Posts one id and forwards the unparsed response string to the RequsetResult given at
 * construction, with null signalling a network error.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class VsPersonDataImple implements VsPersonData {
    private RequsetResult requsetResult;

    public VsPersonDataImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void vsPersonData(String url, String id) {

        // The id parameter goes out under the key "cid".
        FormBody body = new FormBody.Builder()
                .add("cid", id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Nothing is parsed or checked here, so error replies reach the listener as text
                // just like successful ones.
                requsetResult.requsetResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
