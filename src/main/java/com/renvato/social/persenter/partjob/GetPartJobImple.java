/*
 * Posts userId and returns the reply, parsed as PartJonBean, to a PartJobResult together with the
 * type string the call was made with. Every outcome, including null, carries that type back
 * unchanged.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.PartJonBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取兼职订单
 */

public class GetPartJobImple implements GetSecondeData {
    private PartJobResult partJobResult;

    public GetPartJobImple(PartJobResult partJobResult) {
        this.partJobResult = partJobResult;
    }

    @Override
    public void getSecondeData(String url, String userid, String type) {
        FormBody body = new FormBody.Builder().
                add("userId", userid).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    PartJonBean partJonBean = new Gson().fromJson(jsonStr, PartJonBean.class);
                    // The bean is forwarded for code 20000 and for every other code alike, which
                    // leaves success checks to the listener. A missing code throws and becomes
                    // null below.
                    if (partJonBean.code.equals("20000")) {
                        partJobResult.partJobResult(partJonBean, type);
                    } else {
                        partJobResult.partJobResult(partJonBean, type);
                    }
                } catch (Exception e) {
                    partJobResult.partJobResult(null, type);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                partJobResult.partJobResult(null, type);
            }
        });

    }
}
