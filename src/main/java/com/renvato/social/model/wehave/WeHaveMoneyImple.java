/*
 * Posts userId to the given URL and hands the parsed WeHaveDetailyBean to WeHaveDetailyResult when
 * its code is 20000. A different code, a parse error or a network failure is reported as null, so
 * the receiver cannot tell these apart. The callback is called directly on HttpModel's callback
 * thread.
 */
package com.renvato.social.model.wehave;

import com.renvato.social.model.mine.WeHaveDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class WeHaveMoneyImple implements GetOnceData {
    private WeHaveDetailyResult weHaveDetailyResult;

    public WeHaveMoneyImple(WeHaveDetailyResult weHaveDetailyResult) {
        this.weHaveDetailyResult=weHaveDetailyResult;
    }

    @Override
    public void getOnceData(String url, String userId) {
        // userId must be non-null, since FormBody.Builder.add throws NullPointerException on a
        // null value.
        FormBody body=new FormBody.Builder()
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    WeHaveDetailyBean weHaveDetailyBean=new Gson().fromJson(result,WeHaveDetailyBean.class);
                    // A null reply or null code throws NullPointerException here, and the catch
                    // turns it into a null result.
                    if (weHaveDetailyBean.code.equals("20000")) {
                        weHaveDetailyResult.weHaveDetailyResult(weHaveDetailyBean);
                    }else {
                        weHaveDetailyResult.weHaveDetailyResult(null);
                    }
                }catch (Exception e) {
                    weHaveDetailyResult.weHaveDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                weHaveDetailyResult.weHaveDetailyResult(null);
            }
        });
    }
}
