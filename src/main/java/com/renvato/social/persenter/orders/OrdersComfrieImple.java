/*
 * Confirms receipt of an order by posting userid and id. It then reports the server message on
 * code "20000", or null otherwise.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @功能 确认收货
 */
public class OrdersComfrieImple implements OrdersDetaily{
    /**
     * Gets every outcome; it is the same callback type as the status and refund requests, but here
     * only success is non-null.
     */
    private RequsetResult requsetResult;

    public OrdersComfrieImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void ordersDetaily(String url, String userid, String id) {
        // Same form as the order detail request; only the url decides which endpoint handles it.
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("id", id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                    // Success passes the server text; a refusal, like a parse or network failure, gives null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.msg);
                    }else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
                    // Empty input makes Gson return null, and reading code from that null lands
                    // here too.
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
