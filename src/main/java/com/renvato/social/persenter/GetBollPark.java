/*
 * Posts a form with pageNo 1, pageSize 20, the given x and y, and empty districtcode and name
 * values through the shared HttpModel. A successful response is parsed into a ParkBean, and any
 * exception from that parse is caught.
 */
package com.renvato.social.persenter;

import android.os.Handler;

import com.renvato.social.model.bollpark.ParkBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetBollPark {

    Handler mHandler = new Handler();
    /**
     * Static, so callers need no instance; x and y are sent as given.
     */
    public static void getBollPark(String x,String y){
        FormBody body = new FormBody.Builder()
                .add("pageNo", "1")
                .add("pageSize", "20")
                .add("x", x)
                .add("y",y)
                .add("districtcode","")
                .add("name","").build();
        HttpModel.getInstance().post("http://api.example/MySocket/BallPartkController/ballList?",  body, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try{
                    ParkBean bean =new Gson().fromJson(jsonStr,ParkBean.class);
                }catch (Exception e){

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }




}
