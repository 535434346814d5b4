/*
 * Builds a two-field form from x and y, posts it through HttpModel, and reports back through the
 * NearlyParkResult given to the constructor. Nothing is returned here; the outcome arrives later
 * through the callback.
 */
package com.renvato.social.persenter.park;

import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Posts x and y as form fields and forwards the raw JSON reply to the listener, or null when the
 * request fails.
 */
public class GetNearlyParkImple implements GetNearlyPark {

    /**
     * Receiver of every outcome, fixed for the life of this object.
     */
    private NearlyParkResult nearlyParkResult;

    public GetNearlyParkImple(NearlyParkResult nearlyParkResult) {
        this.nearlyParkResult = nearlyParkResult;
    }

    @Override
    public void getNearLyPark(String url, String x, String y) {
        // The field names are the literals x and y, and the values are sent exactly as the caller
        // passed them.
        FormBody body = new FormBody.Builder().
                add("x", x).add("y", y).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    ParkBean parkBean = new Gson().fromJson(jsonStr, ParkBean.class);
                    nearlyParkResult.nearlyParkResult(jsonStr);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure reaches the listener as null, so the listener must treat
                // null as no data.
                nearlyParkResult.nearlyParkResult(null);
            }
        });

    }
}
