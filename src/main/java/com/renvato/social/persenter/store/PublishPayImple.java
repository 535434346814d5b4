/*
 * Submits a publish-and-pay order as a form POST and reports a string to the RequsetResult given
 * at construction. The caller gets "20000" when the server accepts, the server's msg when it
 * rejects, and null when parsing or the network call fails. It posts the same fields as
 * BuyNowImple except shoeMarketPurId.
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

public class PublishPayImple implements PublishPay {
    private RequsetResult requsetResult;

    public PublishPayImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void publishPay(String url, String userId, String BallerShoppingid, String shoeSizeId, String number, String ExpectMoney, String EarnestMoney, String ServiceMoney, String expressMoney, String income, String addressId, String timeLimit, String orders) {
        // Twelve fields are posted, with keys sent exactly as written. timeLimit follows addressId
        // in the parameter list but is added right after EarnestMoney, so callers must pass
        // arguments in the signature's order, not the form's.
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
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }

                } catch (Exception e) {
                    // Invalid JSON or a missing code throws and ends here as null.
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
