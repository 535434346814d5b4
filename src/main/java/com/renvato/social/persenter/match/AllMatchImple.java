/*
 * Posts one page of the match list with a fixed pageSize of "10" and with lng and lat taken from x
 * and y. The raw reply text goes unparsed to the AllMatchResult together with the refresh flag,
 * and a network failure yields null with the same flag.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 全部比赛实现类
 */
public class AllMatchImple implements AllMatch {
    private  AllMatchResult allMatchResult;
    public AllMatchImple(AllMatchResult allMatchResult) {
        this.allMatchResult = allMatchResult;
    }
    @Override
    public void addMatch(String url, String userId, String page, final boolean refresh,String x,String y) {
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", page)//编号
                .add("pageSize", "10")
                .add("lng", x)
                .add("lat", y)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // Nothing is parsed here, so the catch fires only if the listener throws, and that
                // leads to a second call with null.
                try {
                    allMatchResult.allMatchResult(jsonStr,refresh);
                }catch (Exception e){
                    allMatchResult.allMatchResult(null,refresh);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                allMatchResult.allMatchResult(null,refresh);
            }
        });

    }
}
