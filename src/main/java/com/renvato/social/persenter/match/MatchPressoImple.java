/*
 * Posts a saishiId and a round to the given URL and hands the raw response string, unparsed, to
 * the MatchPressoResult supplied at construction.
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MatchPressoImple implements MatchPresso{
    private MatchPressoResult matchPressoResult;
    public MatchPressoImple(MatchPressoResult matchPressoResult) {
        this.matchPressoResult=matchPressoResult;
    }


    @Override
    public void matchPresso(String url, String saishiId,String round) {
        // Logs the URL joined directly to the id, with no separator between them.
        Log.e("eee",url+saishiId);
        FormBody body=new FormBody.Builder()
                .add("saishiId",saishiId)
                .add("round",round)
                .build();
        HttpModel.getInstance().post(url,body ,new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Nothing is parsed or checked here, so the listener must handle error replies
                // itself.
                matchPressoResult.matchPressoResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
