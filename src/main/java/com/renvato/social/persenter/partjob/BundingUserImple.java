/*
 * Posts a partJobId and phone form and turns the reply into one status string for a RequsetResult.
 * It follows the same code-or-msg rule as the other RequsetResult senders in this package.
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
 * 代理绑定用户
 */

public class BundingUserImple implements GetSecondeData {
    private RequsetResult requsetResult;

    public BundingUserImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    /**
     * Here the two data arguments are partJobId then phone, posted under those keys.
     */
    @Override
    public void getSecondeData(String url, String partJobId, String phone) {
        FormBody body = new FormBody.Builder().
                add("partJobId", partJobId).add("phone", phone).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // Only code 20000 counts as success and is forwarded verbatim. Other codes
                    // forward msg, and parse errors or a missing code forward null.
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
                // A transport failure also yields null, so the listener sees null for both kinds
                // of failure.
                requsetResult.requsetResult(null);
            }
        });
    }
}
