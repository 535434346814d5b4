/*
 * Posts a paged, located query and hands the parsed LoadNumberBean to the GetLoadNumberResult
 * given at construction. getLoadNumber builds a form with pageNo, pageSize, lng from x and lat
 * from y, posts it through HttpModel, and parses the reply body with Gson in the callback. A parse
 * error or a network failure reaches the listener as null instead of a bean.
 */
package com.renvato.social.persenter.loadnumber;

import com.renvato.social.model.loadbumber.LoadNumberBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetLoadNumberImple implements GetLoadNumber{

     private GetLoadNumberResult getLoadNumberResult;
    public GetLoadNumberImple(GetLoadNumberResult loadNumberResult) {
        getLoadNumberResult=loadNumberResult;
    }
    //pageNo pageSize lng lat
    @Override
    public void getLoadNumber(String url, String pageNo, String pageSize, String x, String y) {
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("lng", x)
                .add("lat", y)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // The listener call sits inside the try, so an exception it throws is caught here
                // and the listener is called a second time with null.
                try {
                    LoadNumberBean loadNumberBean = new Gson().fromJson(jsonStr, LoadNumberBean.class);
                    getLoadNumberResult.getLoadNumber(loadNumberBean);
                }catch (Exception e){
                    getLoadNumberResult.getLoadNumber(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getLoadNumberResult.getLoadNumber(null);
            }
        });
    }
}
