/*
 * Posts paging, coordinate and city fields and reports a parsed PersonTeamBean to the
 * ScatMatchResult given at construction. Only a reply with code "20000" is delivered; every other
 * outcome reports null.
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ScatMatchListImple implements ScatMatchList {
    private ScatMatchResult scatMatchResult;

    public ScatMatchListImple(ScatMatchResult scatMatchResult) {
        this.scatMatchResult = scatMatchResult;
    }

    @Override
    public void scatMatchList(String url, String pageNo, String pageSize, String lng, String lat, String cityCode) {

        // All five values go out as strings exactly as given. For example, pageNo "1" and pageSize
        // "10" are sent with no numeric checks here.
        FormBody body = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("lng", lng)
                .add("lat", lat)
                .add("cityCode", cityCode)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The raw reply is written to the error log under the tag "s" before parsing, so
                // it is logged even when parsing later fails.
                Log.e("s",jsonStr);
                try {
                    PersonTeamBean personTeamBean = new Gson().fromJson(jsonStr, PersonTeamBean.class);
                    // A missing code throws inside the try and, like malformed JSON, is reported
                    // as null.
                    if (personTeamBean.code.equals("20000")) {
                        scatMatchResult.scatMatchResult(personTeamBean);
                    } else {
                       scatMatchResult.scatMatchResult(null);
                    }
                } catch (Exception e) {
                    scatMatchResult.scatMatchResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                scatMatchResult.scatMatchResult(null);
            }
        });
    }
}
