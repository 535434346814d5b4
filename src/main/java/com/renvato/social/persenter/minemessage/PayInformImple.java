package com.renvato.social.persenter.minemessage;

import android.util.Log;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Posts the purchase form and forwards the raw response body to RequsetResult, or null when the
 * body is not JSON or the request fails.
 */
public class PayInformImple implements PayInform {
    private RequsetResult requsetResult;

    public PayInformImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void payInform(String url, String userId, String buyType, String patternType, String number, String money) {
        // Every value goes as a string; number and money are not checked here.
        FormBody formBody=new FormBody.Builder().add("userid",userId)
                .add("buyType",buyType).add("patternType",patternType)
                .add("number",number).add("moeny",money).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                Log.e("支付请求接口",body);
                try {
                    Gson gson=new Gson();
                    // Parsing only rejects a body that is not valid JSON. The raw body is
                    // forwarded, not the bean.
                    BaseBean bean=gson.fromJson(body, BaseBean.class);
                    requsetResult.requsetResult(body);
                } catch (Exception e) {
                    //返回形式异常
                    requsetResult.requsetResult(null);
                }
            }
            // A network failure reports null, as an unreadable body does.
            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                requsetResult.requsetResult(null);
            }
        });
    }
}
