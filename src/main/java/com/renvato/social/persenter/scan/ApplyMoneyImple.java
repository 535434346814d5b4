/*
 * Posts an id and userid as a form to the given URL through the shared HttpModel, and reports the
 * response's code string to the MoneyRequsetResult given at construction. The listener hears once
 * per completed call. It gets the parsed code when the body parses, or null when the request fails
 * or the body cannot be read.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyMoneyImple implements ApplyMoney {
    /**
     * Called on every path without a null check, so it must be non-null.
     */
    private MoneyRequsetResult moneyRequsetResult;

    public ApplyMoneyImple(MoneyRequsetResult moneyRequsetResult) {
        this.moneyRequsetResult = moneyRequsetResult;
    }

    @Override
    public void applyMoney(String url, String id, String userid) {
        FormBody requestBody = new FormBody.Builder()
                .add("id", id)
                .add("userid", userid)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    // Every branch passes the same code through, so 20015, 20012 and any other
                    // code reach the listener just as 20000 does. A missing code throws here and
                    // ends as null.
                    if (baseBean.code.equals("20000")) {
                        moneyRequsetResult.moneyRequsetResult(baseBean.code);
                    } else if (baseBean.code.equals("20015")) {
                        moneyRequsetResult.moneyRequsetResult(baseBean.code);
                    } else if (baseBean.code.equals("20012")) {
                        moneyRequsetResult.moneyRequsetResult(baseBean.code);
                    } else {
                        moneyRequsetResult.moneyRequsetResult(baseBean.code);
                    }
                } catch (Exception e) {
                    moneyRequsetResult.moneyRequsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                moneyRequsetResult.moneyRequsetResult(null);
            }
        });
    }
}
