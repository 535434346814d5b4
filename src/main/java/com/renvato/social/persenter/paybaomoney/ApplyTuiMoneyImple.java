/*
 * Posts a bond id and a user id to the URL and reports the outcome to a RequsetResult listener as
 * one string. The listener gets the code itself on success, the server's msg on any other code,
 * and null when the request fails or the reply cannot be parsed.
 */
package com.renvato.social.persenter.paybaomoney;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyTuiMoneyImple implements GetSecondeData {
    private RequsetResult requsetResult;

    public ApplyTuiMoneyImple(RequsetResult requsetResult){
        this.requsetResult=requsetResult;
    }
    @Override
    public void getSecondeData(String url, final String userId, final String id) {
        // The id parameter is sent under the field name bondId.
        FormBody formBody=new FormBody
                .Builder()
                .add("bondId",id)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(jsonStr,BaseBean.class);
                    // Success here is 20200, not the 20000 the other classes check. Example: a
                    // reply with code 20200 passes the string 20200 on, while a reply with code
                    // 40000 and msg x passes x. A reply without a msg also passes null.
                    if(baseBean.code.equals("20200")){
                        requsetResult.requsetResult(baseBean.code);

                    }else{
                        requsetResult.requsetResult(baseBean.msg);
                    }
                }catch (Exception e){
                    // Covers unparseable bodies, a missing code (NullPointerException on equals)
                    // and anything the listener itself throws.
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
