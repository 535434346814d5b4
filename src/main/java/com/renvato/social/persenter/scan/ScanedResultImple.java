/*
 * Posts userid and id as a form to the given URL and hands an ErWeimaBean to an ErWeimaResult. The
 * bean is delivered only when its code is 20000. Other codes, parse failures, a missing code and
 * transport errors each deliver null, so a non-null argument always carries code 20000.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.scan.ErWeimaBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ScanedResultImple implements ScanedResult {
    private ErWeimaResult erWeimaResult;

    public ScanedResultImple(ErWeimaResult erWeimaResult) {
        this.erWeimaResult = erWeimaResult;
    }

    @Override
    public void scanedResult(String url, String userid, String id) {
        FormBody requestBody = new FormBody.Builder()
                .add("userid", userid)
                .add("id", id)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The whole response is parsed into ErWeimaBean, so fields beyond code reach
                    // the listener with it.
                    ErWeimaBean erWeimaBean = new Gson().fromJson(result, ErWeimaBean.class);
                    if (erWeimaBean.code.equals("20000")) {
                        erWeimaResult.erWeimaResult(erWeimaBean);
                    } else {
                        erWeimaResult.erWeimaResult(null);
                    }
                } catch (Exception e) {
                    erWeimaResult.erWeimaResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Failed requests deliver null, the same as a non-20000 code.
                erWeimaResult.erWeimaResult(null);
            }
        });
    }
}
