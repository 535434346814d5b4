/*
 * Implements GetSecondeData by posting a user id and a competition id to the given URL. It checks
 * that the reply parses into a BaseBean with a code, then passes the raw JSON string to the
 * RequsetResult given at construction. The listener gets null when the request fails or parsing
 * throws.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OutMatchApply implements GetSecondeData{
    private RequsetResult requsetResult;
    public OutMatchApply(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void getSecondeData(String url, String userid, String id) {
        FormBody body=new FormBody.Builder()
                .add("userId",userid)
                .add("cid",id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Parsing only gates the reply, because every branch below forwards the same
                    // raw string. The caller must read code "20000", "20007" or any other code
                    // from the JSON itself. A missing code throws on equals and is caught as null.
                    BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                    if (baseBean.code.equals("20000")){
                        requsetResult.requsetResult(jsonStr);
                    }else if (baseBean.code.equals("20007")){
                        requsetResult.requsetResult(jsonStr);
                    }else {
                        requsetResult.requsetResult(jsonStr);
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
