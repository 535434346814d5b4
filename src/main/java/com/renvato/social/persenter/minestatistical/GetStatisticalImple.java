/*
 * Posts id, time and type as a form through the shared HttpModel and parses the reply into a
 * StatisticalBean. On code "20000" the StatisticalResult given at construction receives both the
 * parsed bean and the raw JSON. Any other code, a parse exception or a network failure gives it
 * null for both arguments.
 */
package com.renvato.social.persenter.minestatistical;

import com.renvato.social.model.mine.StatisticalBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetStatisticalImple implements GetStatistical {

    private StatisticalResult statisticalResult;
    public GetStatisticalImple(StatisticalResult statisticalResult) {
        this.statisticalResult = statisticalResult;
    }
    @Override
    public void getStatistical(String url, String id, String time, String type) {
        FormBody body = new FormBody.Builder()
                .add("id",id)
                .add("time",time)
                .add("type",type)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    StatisticalBean statisticalBean = new Gson().fromJson(json, StatisticalBean.class);
                    // The code is compared as a string, so only the exact text "20000" counts as
                    // success; a null code throws and ends in the catch.
                    if(statisticalBean.code.equals("20000")){

                        // The raw json is passed along with the bean, so the listener can also use
                        // the unparsed text.
                        statisticalResult.statisticalResult(statisticalBean,json);

                    }else{

                        statisticalResult.statisticalResult(null,null);

                    }

                } catch (Exception e) {

                    statisticalResult.statisticalResult(null,null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                statisticalResult.statisticalResult(null,null);

            }
        });
    }
}
