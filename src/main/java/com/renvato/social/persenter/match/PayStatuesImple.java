/*
 * Posts a user id, a competition id and a type to the given URL and parses the reply into a
 * BaseBean. When its code is "20000", the msg text goes to the RequsetResult given at
 * construction. A failed request or a parse error passes null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayStatuesImple implements PayStatues{
    private RequsetResult result;
    public PayStatuesImple(RequsetResult result) {
        this.result=result;
    }

    @Override
    public void payStatues(String url, String type,String userid,String cid) {
        FormBody body=new FormBody.Builder()
                .add("userid",userid)
                .add("cid",cid)
                .add("type",type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                    // A reply with any other code ends here without calling the listener. A
                    // missing code throws on equals and reports null.
                    if (baseBean.code.equals("20000")){
                        result.requsetResult(baseBean.msg);
                    }
                }catch (Exception e){
                    result.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                result.requsetResult(null);
            }
        });
    }
}
