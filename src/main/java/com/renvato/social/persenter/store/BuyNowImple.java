/*
 * Submits an immediate-buy order as a form POST and reports the outcome as a string to the
 * RequsetResult given at construction. A rejected response still carries information. The caller
 * receives "20000" on success, the server's msg otherwise, and null only when the response cannot
 * be parsed or the network call fails.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BuyNowImple implements BuyNow {
    private RequsetResult requsetResult;

    public BuyNowImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void buyNow(String url, String userId, String BallerShoppingid, String shoeSizeId, String number, String ExpectMoney,
                       String EarnestMoney, String timeLimit, String ServiceMoney, String expressMoney, String income,
                       String addressId, String shoeMarketPurId, String orders) {
        // Thirteen fields are posted. Keys are case-sensitive strings sent exactly as written,
        // such as BallerShoppingid and ExpectMoney, so renaming a parameter must not change its
        // key.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("BallerShoppingid", BallerShoppingid)
                .add("shoeSizeId", shoeSizeId)
                .add("number", number)
                .add("ExpectMoney", ExpectMoney)
                .add("EarnestMoney", EarnestMoney)
                .add("timeLimit", timeLimit)
                .add("ServiceMoney", ServiceMoney)
                .add("expressMoney", expressMoney)
                .add("income", income)
                .add("addressId", addressId)
                .add("orders", orders)
                .add("shoeMarketPurId", shoeMarketPurId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        // Passing code rather than msg lets the caller test for success by
                        // comparing the string with "20000".
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    // Exceptions such as invalid JSON or a missing code end here as null.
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
