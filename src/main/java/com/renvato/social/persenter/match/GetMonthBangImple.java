/*
 * Posts month, city code, page number and page size as a form and hands the parsed
 * AllCelebritiesBean to a GetAllCelebritiesResult listener borrowed from the celebrities package.
 * Only a reply with code 20000 reaches the listener as a bean. Other codes, parse errors and
 * network failures all deliver null.
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GetMonthBangImple implements GetMonthBang {

    private GetAllCelebritiesResult getAllCelebritiesResult;

    public GetMonthBangImple(GetAllCelebritiesResult getAllCelebritiesResult) {
        this.getAllCelebritiesResult = getAllCelebritiesResult;
    }

    @Override
    public void getMonthBang(String url, String month, String pageNo, String pageSize, String cityCode) {

        // The form keys go out in a different order from the parameters, so callers must pass
        // values in the interface's order: month, pageNo, pageSize, cityCode.
        RequestBody requestBody = new FormBody.Builder()
                .add("month", month)
                .add("cityCode", cityCode)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AllCelebritiesBean allCelebritiesBean = gson.fromJson(result, AllCelebritiesBean.class);
                    if (allCelebritiesBean.code.equals("20000")) {
                        getAllCelebritiesResult.getAllCelebritiesResult(allCelebritiesBean);
                    } else {
                        getAllCelebritiesResult.getAllCelebritiesResult(null);
                    }
                } catch (Exception e) {
                    // The exception text is logged before the listener gets null, so a malformed
                    // reply leaves a trace in logcat while the caller sees the same null as a
                    // failed request.
                    Log.e("异常", e.toString());
                    getAllCelebritiesResult.getAllCelebritiesResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getAllCelebritiesResult.getAllCelebritiesResult(null);
            }
        });
    }
}
