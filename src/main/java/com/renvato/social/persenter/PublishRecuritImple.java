/*
 * Posts a team id, seat and abstract text to a caller-given URL and reports one message back
 * through RequsetResult. That message is the server's msg when the reply parses, or a fixed
 * failure text when parsing fails or the request fails.
 */
package com.renvato.social.persenter;

import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PublishRecuritImple implements PublishRecurit {
    Handler mHandler = new Handler();

    private RequsetResult requsetResult;

    public PublishRecuritImple( RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void publishRecurit(String url, String teamId,String seat,String abstracts) {
        FormBody body = new FormBody.Builder()
                .add("teamId", teamId)
                .add("seat", seat)
                .add("abstracts",abstracts).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {

                    // Not re-posted to the Handler, so this runs on whichever thread HttpModel
                    // calls back on. A null bean from an empty body throws at msg and is caught
                    // below.
                    try {
                        BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                        requsetResult.requsetResult(baseBean.msg);

                    } catch (Exception e) {
                        requsetResult.requsetResult("发送失败");

                    }

            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult("发送失败");

            }
        });
    }
}
