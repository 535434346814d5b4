/*
 * Posts an empty form to the given URL and passes the data part of the parsed IsOpenBean to the
 * IsOpenResult given at construction. The callback receives that data, which may itself be null if
 * the reply has none. It also receives null when parsing or the network fails.
 */
package com.renvato.social.persenter.isopen;

import com.renvato.social.model.isopen.IsOpenBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetZeroData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class IsOpenImple implements GetZeroData {

    private IsOpenResult
            isOpenResult;

    public IsOpenImple(IsOpenResult isOpenResult){
        this.isOpenResult=isOpenResult;
    }

    @Override
    public void getZeroData(String url) {
        // The form is built with no fields, so the request carries only the URL.
        FormBody body = new FormBody.Builder()
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    IsOpenBean bean = gson.fromJson(result, IsOpenBean.class);
                    if (bean.code.equals("20000")) {
                        isOpenResult.isOpenResult(bean.data);
                    }else {
                        isOpenResult.isOpenResult(bean.data);
                    }
                } catch (Exception e) {
                    // This also catches a missing code, since equals on a null code throws.
                    isOpenResult.isOpenResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                isOpenResult.isOpenResult(null);
            }
        });
    }
}
