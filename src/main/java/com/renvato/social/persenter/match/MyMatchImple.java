/*
 * Posts a paged match-list query with a location to the given URL. The raw response and the
 * caller's boolean flag go to the MatchReslut given at construction. The my argument chooses
 * between two form layouts.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyMatchImple implements MyMatch{
    private MatchReslut matchReslut;
    public MyMatchImple(MatchReslut matchReslut) {
        this.matchReslut=matchReslut;
    }
    private FormBody body;
    @Override
    public void myMatch(String url, String page, String pageSize, String userId, String x, String y, boolean type,String my) {
       // With my "2" the form sends the key userid. Any other value sends userId plus my=1; for
       // example, my "0" yields pageNo, pageSize, userId, lng, lat and my=1. my must be non-null,
       // or equals throws before any request is made.
       if (my.equals("2")){
           body=new FormBody.Builder()
                   .add("pageNo",page)
                   .add("pageSize",pageSize)
                   .add("userid",userId)
                   .add("lng",x)
                   .add("lat",y)
                   .build();
       }else {
           body=new FormBody.Builder()
                   .add("pageNo",page)
                   .add("pageSize",pageSize)
                   .add("userId",userId)
                   .add("lng",x)
                   .add("lat",y)
                   .add("my","1")
                   .build();
       }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    matchReslut.matchReslut(jsonStr,type);
                }catch (Exception e){

                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
