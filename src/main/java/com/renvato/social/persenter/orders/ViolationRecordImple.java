/*
 * Fetches a user's violation record by posting userId. It passes the parsed bean straight on
 * without checking any status code.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.store.ViolationRecordBean;
import com.renvato.social.model.store.ViolationRecordResult;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @功能 违规记录
 */
public class ViolationRecordImple implements GetOnceData {
    private ViolationRecordResult violationRecordResult;

    public ViolationRecordImple(ViolationRecordResult violationRecordResult) {
        this.violationRecordResult = violationRecordResult;
    }

    @Override
    public void getOnceData(String url, String userId) {
        // The key is camel-cased "userId" here, unlike the "userid" field in the order requests.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    ViolationRecordBean violationRecordBean = gson.fromJson(jsonStr, ViolationRecordBean.class);
                    // Whatever the server says is passed on, so the receiver must check the bean
                    // itself; empty input reaches it as null from Gson rather than through the
                    // catch.
                    violationRecordResult.violationRecordResult(violationRecordBean);
                } catch (Exception e) {
                    // Malformed JSON gives null, the same as a network failure below.
                    violationRecordResult.violationRecordResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                violationRecordResult.violationRecordResult(null);
            }
        });
    }
}
