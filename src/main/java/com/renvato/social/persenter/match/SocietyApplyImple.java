/*
 * Implements GetFiveData by posting a five-field application form and reporting one string to the
 * SocietyApplyResult listener. That string is a status code, a server message or null, so the
 * listener has to tell them apart by value.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFiveData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SocietyApplyImple implements GetFiveData {
    private SocietyApplyResult societyApplyResult;

    public SocietyApplyImple(SocietyApplyResult societyApplyResult) {
        this.societyApplyResult = societyApplyResult;
    }

    @Override
    public void getFiveData(String url, String userId, String cid, String type, String couponsId, String orders) {
        // couponsId goes out under the key "couponId". Form order differs from parameter order,
        // which only changes field order in the body.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("cid", cid)
                .add("type", type)
                .add("orders", orders)
                .add("couponId", couponsId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // Codes 20000 and 20002 are passed on as the code itself, and any other code
                    // passes msg instead. For example, code "20002" delivers "20002", while code
                    // "40001" with msg "full" delivers "full".
                    if (baseBean.code.equals("20000")) {
                        societyApplyResult.societyApplyResult(baseBean.code);
                    } else if (baseBean.code.equals("20002")) {
                        societyApplyResult.societyApplyResult(baseBean.code);
                    } else {
                        societyApplyResult.societyApplyResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    // Malformed JSON, a missing code and a network error all deliver null.
                    societyApplyResult.societyApplyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                societyApplyResult.societyApplyResult(null);
            }
        });
    }
}
