/*
 * Posts a request for one page of an official match list, ten rows per page, filtered by a type
 * string and an x/y location. The raw response text goes to the MatchReslut given at construction
 * together with the caller's Boolean flag.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OfficialMatchImple implements OfficialMatch{
    private MatchReslut matchReslut;
    public OfficialMatchImple(MatchReslut matchReslut) {
        this.matchReslut=matchReslut;
    }
    @Override
    public void officialMatch(String url, String page, String s,Boolean type,String x,String y) {
        FormBody body=new FormBody.Builder()
                .add("pageNo",page)
                .add("pageSize","10")
                .add("type",s)
                .add("lng",x)
                .add("lat",y)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The flag is passed back unchanged on success and on failure, so one listener can
                // tell apart replies to requests made with different flags.
                matchReslut.matchReslut(jsonStr,type);
            }

            @Override
            public void onFail(Call call, IOException e) {
                matchReslut.matchReslut(null,type);
            }
        });
    }
}
