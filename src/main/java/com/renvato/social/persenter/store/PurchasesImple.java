/*
 * Places a store purchase as a form POST and reports to the RequsetResult given at construction.
 * On code "20000" the caller receives the whole raw JSON text, which it must parse again for any
 * order details. On any other code, a parse exception or a network failure it receives null.
 */
package com.renvato.social.persenter.store;

import android.util.Log;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PurchasesImple implements Purchases {
    private RequsetResult requsetResult;

    public PurchasesImple( RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void purchases(String url, String userid, String mallid, String paymode, String addressid, String payType, String orders, String couponid, String remarks, String productType, String ordersmoney) {
        // The productType argument is sent under the key Modelid, and remarks is added after it,
        // so form keys do not mirror parameter names one to one.
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("mallid", mallid)
                .add("paymode", paymode)
                .add("addressid", addressid)
                .add("payType", payType)
                .add("orders", orders)
                .add("couponid", couponid)
                .add("Modelid", productType)
                .add("remarks", remarks)
                .add("ordersmoney", ordersmoney)
                .build();
        // The orders value is written to the log before the request goes out.
        Log.e("订",orders);
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // BaseBean is parsed only to read code; a missing code throws and ends as
                    // null.
                    BaseBean baseBean = new Gson().fromJson(jsonStr,BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(jsonStr);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                }catch (Exception e){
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
