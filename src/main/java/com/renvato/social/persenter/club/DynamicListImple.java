/*
 * Fetches one page of dynamic posts and reports the raw JSON text to a RequsetResult. Page number
 * and size are posted as pageNo and pageSize. The reply is parsed into DynamicBean only so that
 * its code can be read.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.model.club.DynamicBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicListImple implements DynamicList {
    private RequsetResult requsetResult;

    public DynamicListImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void dynamicList(String url, String page, String pagesize) {
        FormBody body = new FormBody.Builder().add("pageNo", page).add("pageSize", pagesize).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                DynamicBean dynamicBean = new Gson().fromJson(jsonStr, DynamicBean.class);
                // Only a code of "20000" passes the original JSON string on, not the bean, so the
                // listener parses it again. Any other code, or a transport failure, reports null.
                if ("20000".equals(dynamicBean.code)) {
                    requsetResult.requsetResult(jsonStr);
                } else
                    requsetResult.requsetResult(null);
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);

            }
        });
    }
}
