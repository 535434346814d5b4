/*
 * Requests one page of MacthBean results near a longitude/latitude point for a user and reports it
 * to a GfMatchResult together with the caller's boolean. The form fixes page size at 5 and type at
 * "1". The boolean argument is never sent; it only comes back with the callback.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GfMatchImple implements GfMatvh {
    private GfMatchResult gfMatchResult;
    /**
     * Overwritten by every successful parse, and the listener receives that same object, so the
     * field always holds the most recently parsed reply.
     */
    private MacthBean macthBean;


    public GfMatchImple(GfMatchResult gfMatchResult) {
        this.gfMatchResult = gfMatchResult;
    }

    @Override
    public void gfMatch(String url, String page, final boolean type, String x, String y, String userid) {
        // x is sent as lng and y as lat, so longitude must come first.
        RequestBody requestBody = new FormBody.Builder()
                .add("lng", x)
                .add("lat", y)
                .add("pageNo", page)
                .add("pageSize", "5")
                .add("type", "1")
                .add("userid", userid)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {

                try {
                    Gson gson = new Gson();
                    macthBean = gson.fromJson(result, MacthBean.class);
                    if (macthBean.code.equals("20000")) {
                        gfMatchResult.gfMatchResult(macthBean,type);
                    } else {
                        gfMatchResult.gfMatchResult(null,type);
                    }
                } catch (Exception e) {
                    gfMatchResult.gfMatchResult(null,type);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                gfMatchResult.gfMatchResult(null,type);
            }
        });
    }
}
