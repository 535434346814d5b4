/*
 * Posts a latitude and longitude as the form fields lat and lng and passes the Gson-parsed
 * MineZhuChangListBean to the MineZhuChangListResult given at construction. The bean is delivered
 * whatever its code, so the listener must check code itself. Null signals a parse error, a null
 * bean or code, or a failed request.
 */
package com.renvato.social.persenter.mine.myzhuchang;

import com.renvato.social.model.mine.MineZhuChangListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MineZhuChangListImple implements GetSecondeData{
    private MineZhuChangListResult mineZhuChangListResult;

    public MineZhuChangListImple(MineZhuChangListResult mineZhuChangListResult) {
        this.mineZhuChangListResult = mineZhuChangListResult;
    }

    @Override
    public void getSecondeData(String url, String lat, String lng) {
        FormBody body = new FormBody.Builder()
                .add("lat",lat)
                .add("lng",lng)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MineZhuChangListBean bean = new Gson().fromJson(json, MineZhuChangListBean.class);
                    // Either branch delivers the bean. Only an exception here, such as from a null
                    // bean or code, turns into null.
                    if (bean.code.equals("20000")){
                        mineZhuChangListResult.mineZhuChangListResult(bean);
                    }else {
                        mineZhuChangListResult.mineZhuChangListResult(bean);
                    }
                }catch (Exception e){
                    mineZhuChangListResult.mineZhuChangListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                mineZhuChangListResult.mineZhuChangListResult(null);
            }
        });
    }
}
