/*
 * Posts a competition id to the given URL for one page of entries, parses the reply with Gson into
 * a MatchBollBean, and hands it to the MatchBollResult supplied at construction. The listener gets
 * null instead when the request fails, parsing throws, or the code is not "20000".
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.model.boller.MatchBollBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MatchBollImple implements MatchBoll{
    private MatchBollResult matchBollResult;
    public MatchBollImple(MatchBollResult matchBollResult) {
        this.matchBollResult=matchBollResult;
    }
    @Override
    public void matchBoll(String url, String competitionId) {
        // Paging is fixed at page 1 with 20 rows, so this method cannot fetch later pages.
        FormBody body=new FormBody.Builder()
                .add("competitionId",competitionId)
                .add("pageNo","1")
                .add("pageSize","20")
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("参赛人员",jsonStr);
                try {
                    MatchBollBean matchBollBean=new Gson().fromJson(jsonStr,MatchBollBean.class);
                    // Gson returns null for an empty body, so reading code throws here and the
                    // catch reports null.
                    if ("20000".equals(matchBollBean.code)){
                        matchBollResult.matchBollResult(matchBollBean);

                    }else {
                        matchBollResult.matchBollResult(null);

                    }
                }catch (Exception e){
                    matchBollResult.matchBollResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                matchBollResult.matchBollResult(null);
            }
        });
    }
}
