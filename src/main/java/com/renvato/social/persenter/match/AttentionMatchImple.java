/*
 * Posts competitionId and userId, parses the reply as a BaseBean, and reports only its msg text to
 * the AttentionResult listener. A parse error or a network failure passes a fixed follow-failure
 * message instead. The listener therefore only ever gets text and never sees the reply's code.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AttentionMatchImple implements AttentionMatch {
  private AttentionResult attentionResult;

    public AttentionMatchImple(AttentionResult attentionResult) {
        this.attentionResult = attentionResult;
    }

    @Override
    public void attentionMatch(String url, String competitionId, String userId) {
        FormBody formBody = new FormBody.Builder()
                .add("competitionId", competitionId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    BaseBean baseBean= new Gson().fromJson(jsonStr, BaseBean.class);
                    // A null bean throws here and the catch sends the fixed message; a reply
                    // without msg passes null.
                    attentionResult.attentionResult(baseBean.msg);
                }catch (Exception e){
                    attentionResult.attentionResult("关注失败，请重试……");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                attentionResult.attentionResult("关注失败，请重试……");
            }
        });
    }
}
