/*
 * Posts userId, amount and account as a form and reports a status string to a RequsetResult. The
 * listener gets "20000" on success, the reply's msg for other codes, and null on failure.
 */
package com.renvato.social.persenter.partjob;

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
 * 立即提现
 */

public class ImmediateWithdrawalImple implements GetThreeData {
    private RequsetResult requsetResult;

    public ImmediateWithdrawalImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String userId, String amount, String account) {
        // The field keys are userId, amount and account, taken in the order the arguments arrive.
        FormBody bodyAli = new FormBody.Builder().
                add("userId", userId).add("amount", amount).add("account", account).
                build();
        HttpModel.getInstance().post(url, bodyAli, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // For example, reply code 20000 makes the listener receive "20000". A reply
                    // with any other code passes its msg, and a reply without code throws into the
                    // catch and passes null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // An IOException from the transport means there is no reply at all, so the
                // listener gets null.
                requsetResult.requsetResult(null);
            }
        });

    }
}
