/*
 * Posts a userId to the given URL through the shared HttpModel and reports the outcome to the
 * RequsetResult given at construction as one message string. A parsed response passes its msg on
 * whatever its code. A parse failure and a network failure each pass a fixed error message
 * instead.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShareResultImple implements GetOnceData {
    private RequsetResult requsetResult;
    public ShareResultImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void getOnceData(String url, String userId) {

        FormBody body=new FormBody.Builder().add("userId",userId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {

                 BaseBean dataBean =new Gson().fromJson(s,BaseBean.class);
                 // code is not checked, so the server's success and error replies look alike to
                 // the receiver.
                 requsetResult.requsetResult(dataBean.msg);
                } catch (Exception e){
                    // Also reached when Gson yields a null bean, since reading dataBean.msg then
                    // throws.
                    requsetResult.requsetResult("数据解析异常");
                }
            }

            @Override
            public void onFail(Call call, IOException error) {
                requsetResult.requsetResult("网络异常");
            }
        });
    }
}
