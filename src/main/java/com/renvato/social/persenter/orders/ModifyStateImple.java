/*
 * Changes an order's status by posting status and id, plus orderType when one is given. It reports
 * the outcome as a single string through RequsetResult.
 */
package com.renvato.social.persenter.orders;

import android.text.TextUtils;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @功能 修改订单状态
 */
public class ModifyStateImple implements GetThreeData {
    private RequsetResult requsetResult;
    /**
     * Rebuilt on every call, so it only holds the latest request's form.
     */
    private FormBody body;
    public ModifyStateImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String id, String status, String orders) {
        // TextUtils.isEmpty is true for null or "", so either case leaves orderType out of the
        // form entirely.
        if(TextUtils.isEmpty(orders)){
            body = new FormBody.Builder()
                    .add("status", status)
                    .add("id", id)
                    .build();
        }else {
            body = new FormBody.Builder()
                    .add("status", status)
                    .add("id", id)
                    .add("orderType", orders)
                    .build();
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                    // Callers must tell results apart by value: success passes the code "20000"
                    // itself, a refusal passes the server's msg, and a parse or network failure
                    // passes null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    }else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    // Also reached when Gson returns null for empty input and code is then read
                    // from that null.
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
