/*
 * Posts comid and userid to a url and hands the raw response text, unparsed, to the RequsetResult
 * given at construction.
 */
package com.renvato.social.persenter.drawlots;

import android.util.Log;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DrawLotsImple implements DrawLots {
    private RequsetResult requsetResult;

    public DrawLotsImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void drawLosts(String url, String comid, String userId) {
        FormBody body = new FormBody.Builder()
                .add("comid", comid)
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Every successful response body is written to the Android error log before it is
                // forwarded.
                Log.e("roll点数据", jsonStr);
                requsetResult.requsetResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A failure reports an empty string rather than null, so listeners detect failure
                // by testing for empty text.
                requsetResult.requsetResult("");

            }
        });
    }
}
