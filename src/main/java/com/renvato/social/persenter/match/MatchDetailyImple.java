/*
 * Fetches details for one competition by posting its id to the given URL and parsing the reply
 * into a MatchMessageBean. The bean goes to the MatchDetailyResult given at construction. Failed
 * requests, parse errors and any code other than "20000" all reach the listener as null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MatchMessageBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MatchDetailyImple implements MatchDetaily{
    private MatchDetailyResult matchDetailyResult;
    public MatchDetailyImple(MatchDetailyResult matchDetailyResult) {
        this.matchDetailyResult=matchDetailyResult;
    }
    @Override
    public void matchDetaily(String url, String competitionId, int i) {
        FormBody body=new FormBody.Builder()
                .add("competitionId",competitionId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // An empty body makes Gson return null, so the code access below throws and the
                // catch reports null.
                try {
                    MatchMessageBean matchMessageBean=new Gson().fromJson(jsonStr,MatchMessageBean.class);
                    // Putting the constant first means a null code goes to the else branch rather
                    // than throwing.
                    if ("20000".equals(matchMessageBean.code)){
                        matchDetailyResult.matchDetailyResult(matchMessageBean);
                    }else {
                        matchDetailyResult.matchDetailyResult(null);
                    }
                }catch (Exception e){
                    matchDetailyResult.matchDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                matchDetailyResult.matchDetailyResult(null);
            }
        });
    }
}
