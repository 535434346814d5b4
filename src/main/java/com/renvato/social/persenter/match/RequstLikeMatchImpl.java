/*
 * Posts a competition id and user id, then reports one text message to an AttentionResult
 * listener. Both callbacks post their work to mHandler, so parsing and the listener call run on
 * the thread that created this object, not on the thread that delivers the HTTP result.
 */
package com.renvato.social.persenter.match;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RequstLikeMatchImpl implements RequstLikeMatch {
    private Context context;
    private AttentionResult attentionResult;
    /**
     * Handler() binds to the Looper of the thread that constructs this object, and it throws on a
     * thread without a Looper.
     */
    private android.os.Handler mHandler = new Handler();

    public RequstLikeMatchImpl(Context context) {
        this.context = context;
    }

    /**
     * Only this constructor sets attentionResult, the listener that requstLikeMatch reports to.
     */
    public RequstLikeMatchImpl(AttentionResult attentionResult) {
        this.attentionResult = attentionResult;
    }

    @Override
    public void requstLikeMatch(final String url, String competitionId, String userId) {
        FormBody body = new FormBody.Builder()
                .add("competitionId", competitionId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                            // The server's msg is passed on whatever the code is. A parse failure
                            // sends the fixed failure text instead, the same text onFail sends.
                            attentionResult.attentionResult(baseBean.msg);
                        } catch (Exception e) {
                            attentionResult.attentionResult("关注失败");
                        }

                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        attentionResult.attentionResult("关注失败");
                    }
                });
            }
        });
    }
}
