/*
 * Posts a cash-out form with userId, money and ali to the given URL and reports one string back
 * through RequsetResult. On code 20000 the callback gets the code itself, and on any other code it
 * gets the server's msg. It gets null when the request fails or the reply cannot be parsed. The
 * callback runs on whichever thread HttpModel delivers its result, since there is no Handler step.
 */
package com.renvato.social.model.wehave;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CashOutImple implements GetThreeData {
    private RequsetResult requsetResult;
    public CashOutImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void getThreeData(String url, String userId, String money, String ali) {
        FormBody body=new FormBody.Builder()
                .add("userId",userId)
                .add("money",money)
                .add("ali",ali)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean=new Gson().fromJson(result,BaseBean.class);
                    // Callers can compare the value to "20000" to tell success from a message; a
                    // null reply or missing code throws here and ends in the catch as null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    }else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                }catch (Exception e){
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });

    }
}
