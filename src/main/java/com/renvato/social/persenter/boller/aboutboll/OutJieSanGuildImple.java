/*
 * Posts a user id and union id as a form to the given URL through the shared HttpModel, then
 * reduces the reply to one string for the OutGuildResult callback. The caller builds the object
 * with its callback and then calls getSecondeData. Each call sends one request, and every handler
 * path ends in a callback call.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//退出/解散公会的请求
public class OutJieSanGuildImple implements GetSecondeData {

    private OutGuildResult outGuildResult;

    public OutJieSanGuildImple(OutGuildResult outGuildResult) {
        this.outGuildResult = outGuildResult;
    }

    @Override
    public void getSecondeData(String url, String userId, String unionId) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", userId)
                .add("unionId", unionId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                    // Only the code string 20000 counts as success and forwards the server msg.
                    // Any other code yields null, so a null result does not tell a refusal from a
                    // network failure.
                    if (baseBean.code.equals("20000")) {
                        outGuildResult.outGuildResult(baseBean.msg);
                    } else {
                        outGuildResult.outGuildResult(null);
                    }
                } catch (Exception e) {
                    // A malformed or empty body, or a missing code field (which makes equals
                    // throw), is reported as null as well.
                    outGuildResult.outGuildResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                outGuildResult.outGuildResult(null);
            }
        });
    }
}
