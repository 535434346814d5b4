/*
 * Posts a user id, a comment id and a type to a caller-given URL. The server's msg goes to
 * RequsetResult only when the reply's code is "20000"; other codes and failed requests produce no
 * callback.
 */
package com.renvato.social.persenter;

import com.renvato.social.model.bean.BaseBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RequstVideoLike implements RequstVideo {
    private RequsetResult result;

    public RequstVideoLike(RequsetResult result) {
        this.result = result;
    }

    @Override
    public void requstVideo(String url, String userId,String informationcommentId,String type) {
        FormBody body = new FormBody.Builder()
                .add("userId",userId)
                .add("informationcommentId",informationcommentId)
                .add("type",type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // Neither wrapped in a try nor re-posted: a malformed body throws out of onSuccess
                // on the callback thread, and an empty body gives a null bean that throws at code.
                BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                if ("20000".equals(baseBean.code)){
                    result.requsetResult(baseBean.msg);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
