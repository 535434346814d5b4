/*
 * Posts a search form through HttpModel and relays the reply text unparsed to a NearlyParkResult,
 * the same callback type the nearby lookup uses. Success yields the reply string, and a transport
 * failure yields null.
 */
package com.renvato.social.persenter.park;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 搜索果场地
 */

public class SreachParkImple implements SreachPark {
    /**
     * Listener supplied by the constructor; every outcome goes here.
     */
    private NearlyParkResult nearlyParkResult;

    public SreachParkImple(NearlyParkResult nearlyParkResult) {
        this.nearlyParkResult = nearlyParkResult;
    }

    @Override
    public void sreachPark(String url, String x, String y, String pageNo, String pageSize, String districtcode, String name) {
        FormBody body = new FormBody.Builder().
                add("x", x).add("y", y).
                add("pageNo", "1").
                add("pageSize", "100").add("districtcode", "").add("name", name).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // No JSON parsing happens here, so any reply body reaches the listener as text,
                // including an error payload.
                nearlyParkResult.nearlyParkResult(jsonStr);

            }

            @Override
            public void onFail(Call call, IOException e) {
                nearlyParkResult.nearlyParkResult(null);
            }
        });
    }
}
