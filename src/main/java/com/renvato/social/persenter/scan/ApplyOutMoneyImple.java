/*
 * Sends userId and erweima as a form to the given URL and hands the parsed ApplyOutMoneyBean to an
 * ApplyOutMoneyResult. The listener gets the bean only when its code equals 20000. Any other code,
 * an unparsable body, a missing code or a transport failure all arrive as null, so callers cannot
 * tell those cases apart.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.scan.ApplyOutMoneyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyOutMoneyImple implements GetSecondeData {
    private ApplyOutMoneyResult applyOutMoneyResult;

    public ApplyOutMoneyImple(ApplyOutMoneyResult applyOutMoneyResult) {
        this.applyOutMoneyResult = applyOutMoneyResult;
    }

    @Override
    public void getSecondeData(String url, String userid, String erweima) {
        FormBody body = new FormBody.Builder()
                .add("userId", userid)
                .add("erweima", erweima)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ApplyOutMoneyBean applyOutMoneyBean = new Gson().fromJson(result, ApplyOutMoneyBean.class);
                    if (applyOutMoneyBean.code.equals("20000")) {
                        applyOutMoneyResult.applyOutMoneyResult(applyOutMoneyBean);
                    } else {
                        applyOutMoneyResult.applyOutMoneyResult(null);
                    }
                } catch (Exception e) {
                    applyOutMoneyResult.applyOutMoneyResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure reports null, the same as a rejected response.
                applyOutMoneyResult.applyOutMoneyResult(null);
            }
        });
    }
}
