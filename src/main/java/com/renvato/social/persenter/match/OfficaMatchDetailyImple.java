/*
 * Posts a competition id to the given URL under one of three form keys, chosen by an int. The raw
 * response goes to the MatchReslut given at construction with a null flag, and a failure passes
 * null text.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OfficaMatchDetailyImple implements MatchDetaily{
    private MatchReslut matchReslut;
    public OfficaMatchDetailyImple(MatchReslut matchReslut) {
        this.matchReslut=matchReslut;
    }

    private FormBody body;
    @Override
    public void matchDetaily(String url, String competitionId, int type) {
        // Example: type 2 sends saishiID=id, type 1 sends OfficalCId=id and type 3 sends
        // saishiId=id. The keys differ in case and spelling and must match what the endpoint
        // reads.
        FormBody body1=new FormBody.Builder()
                .add("saishiID",competitionId)
                .build();
        FormBody body0=new FormBody.Builder()
                .add("OfficalCId",competitionId)
                .build();
        FormBody matchteam=new FormBody.Builder()
                .add("saishiId",competitionId)
                .build();
        // type selects the form key the endpoint expects
        if (type==2){
            body=body1;
        }else if (type==1){
            body=body0;
        }else if (type==3){
            body=matchteam;
        }

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The flag argument is always null from this class, so a listener shared with the
                // list classes must accept a null Boolean.
                matchReslut.matchReslut(jsonStr,null);
            }

            @Override
            public void onFail(Call call, IOException e) {
                matchReslut.matchReslut(null,null);
            }
        });

    }
}
