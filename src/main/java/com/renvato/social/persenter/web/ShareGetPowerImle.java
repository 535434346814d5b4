/*
 * Posts an id, type and user id as a form through the shared HttpModel and parses the reply into
 * ShareBean with Gson. It passes the bean's energy field to the RequsetResult given at
 * construction; network or parse failures pass null instead.
 */
package com.renvato.social.persenter.web;

import com.renvato.social.model.share.ShareBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShareGetPowerImle implements ShareGetPower {
    private RequsetResult requsetResult;

    public ShareGetPowerImle(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void shareGetPower(String url, String id, String type, String userId) {
        FormBody formBody=new FormBody.Builder()
                .add("id", id)
                .add("type", type)
                .add("userid",userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    ShareBean bean=new Gson().fromJson(data,ShareBean.class);
                    // Both branches forward bean.energy. A null body makes bean null and a missing
                    // code makes bean.code null; either one throws into the catch, which sends
                    // null.
                    if(bean.code.equals("20000")){
                        requsetResult.requsetResult(bean.energy);
                    }else {
                        requsetResult.requsetResult(bean.energy);
                    }
                }catch (Exception E){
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
