/*
 * Fetches one page of the full list. pageNo and pageSize are posted as form fields, the reply is
 * parsed into AllCelebritiesBean, and the bean goes to GetAllCelebritiesResult only when its code
 * is 20000. Every other outcome reaches the callback as null, including a non-success code, bad
 * JSON or a network error. The receiver therefore cannot tell these cases apart without the logs.
 */
package com.renvato.social.persenter.celebrities;

import android.util.Log;

import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//获取全部巨星的实现
public class GetAllCelebritiesImple implements GetAllCelebrities {

    private GetAllCelebritiesResult getAllCelebritiesResult;

    public GetAllCelebritiesImple(GetAllCelebritiesResult getAllCelebritiesResult) {
        this.getAllCelebritiesResult = getAllCelebritiesResult;
    }

    @Override
    public void getAllCelebrities(String url, String pageNo, String pageSize) {
        // Both values are sent as strings, for example pageNo "1" and pageSize "10". The code does
        // not validate them.
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    AllCelebritiesBean allCelebritiesBean = gson.fromJson(jsonStr, AllCelebritiesBean.class);
                    if (allCelebritiesBean.code.equals("20000")) {
                        // The full body is logged only after the callback returns, under the tag
                        // jsonStr.
                        getAllCelebritiesResult.getAllCelebritiesResult(allCelebritiesBean);
                        Log.e("jsonStr", jsonStr);
                    } else {
                        getAllCelebritiesResult.getAllCelebritiesResult(null);
                    }
                } catch (Exception e) {
                    // Logs the exception text before reporting null; this is the only place the
                    // reason for a parse failure is kept.
                    Log.e("jsonStr", e.toString());
                    getAllCelebritiesResult.getAllCelebritiesResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                Log.e("jsonStr", "jsonStr");
                getAllCelebritiesResult.getAllCelebritiesResult(null);
            }
        });
    }
}
