/*
 * Posts userId and partCode through HttpModel and reports a single status string to a
 * RequsetResult. That string is the code on success, the server's msg otherwise, and null on
 * failure.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 绑定代理
 */

public class BundingAgentImple implements GetSecondeData {
    private RequsetResult requsetResult;

    public BundingAgentImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getSecondeData(String url, String partCode, String userId) {
        FormBody body = new FormBody.Builder().
                add("userId", userId).add("partCode", partCode).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // For example, a reply with code 20000 yields "20000". Any other code yields
                    // msg, which is null if the reply omits it.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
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
