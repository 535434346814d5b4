/*
 * Requests a user's coupon list for a given status and delivers the parsed CouponsListBean to the
 * CouponsListResult given at construction. The user id and status are posted as userid and status
 * through the shared HttpModel, and Gson parses the reply.
 */
package com.renvato.social.persenter.conpous;

import com.renvato.social.model.coupons.CouponsListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CouponsListImple implements CouponsList {
    private CouponsListResult couponsListResult;

    public CouponsListImple(CouponsListResult couponsListResult) {
        this.couponsListResult = couponsListResult;
    }

    @Override
    public void couponsList(String url, String userid, String status) {
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("status", status)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    CouponsListBean couponsListBean = new Gson().fromJson(jsonStr, CouponsListBean.class);
                    // Only code "20000" yields the bean. Any other code, an exception while
                    // parsing or reading the code, or a transport failure yields null, so the
                    // listener must handle null.
                    if (couponsListBean.code.equals("20000"))
                        couponsListResult.couponsListResult(couponsListBean);
                    else
                        couponsListResult.couponsListResult(null);
                } catch (Exception e) {
                    couponsListResult.couponsListResult(null);

                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                couponsListResult.couponsListResult(null);
            }
        });
    }
}
