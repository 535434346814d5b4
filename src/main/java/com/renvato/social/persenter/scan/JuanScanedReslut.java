/*
 * Implements ScanedResult by posting userid and id to the given URL and reducing the reply to a
 * single string for a RequsetResult. Only code 20000 yields the response's msg. Every other
 * outcome, including parse errors and transport failures, yields null.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Sends the same form as ScanedResultImple but reports msg text instead of an ErWeimaBean.
 */
public class JuanScanedReslut implements com.renvato.social.persenter.scan.ScanedResult {
    private RequsetResult requsetResult;

    public JuanScanedReslut(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void scanedResult(String url, String userid, String id) {
        // If either value is null, this throws out of scanedResult itself, since the builder runs
        // outside the callback's try.
        FormBody requestBody = new FormBody.Builder()
                .add("userid", userid)
                .add("id", id)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.msg);
                    } else {
                        requsetResult.requsetResult(null);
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
