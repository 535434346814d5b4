/*
 * Posts a coupon purchase for a commodity and reports the parsed BaseBean to the PayCouponsResult
 * given at construction. The bean is passed on for any response that parses, whatever its code, so
 * the caller must check code itself. Null means the JSON could not be parsed or the network call
 * failed.
 */
package com.renvato.social.persenter.store;

import android.text.TextUtils;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayCouponsImple implements GetFourData {
    /**
     * Replaced on each call before posting; it holds only the latest request's form.
     */
    private FormBody body;
    private PayCouponsResult payCouponsResult;

    public PayCouponsImple(PayCouponsResult payCouponsResult) {
        this.payCouponsResult = payCouponsResult;
    }

    @Override
    public void getFourData(String url, String userId, String commodityId, String num, String orders) {
        // TextUtils.isEmpty is true for null and "", so an empty num sends only userId and
        // commodityId and drops orders as well.
        if (TextUtils.isEmpty(num)) {
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("commodityId", commodityId)
                    .build();
        } else {
            // With a quantity, num goes out under the key number and orders is added too.
            body = new FormBody.Builder()
                    .add("userId", userId)
                    .add("commodityId", commodityId)
                    .add("number", num)
                    .add("orders", orders)
                    .build();
        }

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        payCouponsResult.payCouponsResult(baseBean);
                    } else {
                        payCouponsResult.payCouponsResult(baseBean);
                    }
                } catch (Exception e) {
                    payCouponsResult.payCouponsResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                payCouponsResult.payCouponsResult(null);
            }
        });
    }
}
