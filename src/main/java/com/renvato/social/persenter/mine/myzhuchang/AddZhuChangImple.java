/*
 * Posts a user id and a ballerParkId as form fields and reports the outcome as one string through
 * the RequsetResult given at construction. Gson parses the response body into a BaseBean. When its
 * code equals "20000" that code string is passed on, otherwise the server's msg. Null stands for a
 * parse error or a failed request.
 */
package com.renvato.social.persenter.mine.myzhuchang;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AddZhuChangImple implements GetSecondeData{
    private RequsetResult requsetResult;

    public AddZhuChangImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getSecondeData(String url, String userId, String ballerParkId) {
        FormBody body = new FormBody.Builder()
                .add("userId",userId)
                .add("ballerParkId",ballerParkId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseBean bean = new Gson().fromJson(json,BaseBean.class);
                    // A null bean (Gson returns null for an empty body) or a null code throws
                    // here, so the catch reports null.
                    if (bean.code.equals("20000")){
                        requsetResult.requsetResult(bean.code);
                    }else {
                        requsetResult.requsetResult(bean.msg);
                    }
                }catch (Exception e){
                    // This also catches any exception thrown by the listener itself, which then
                    // gets a second call with null.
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
