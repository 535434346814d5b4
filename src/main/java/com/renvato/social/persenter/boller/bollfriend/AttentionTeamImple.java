/*
 * Posts teamId and userId to the URL and hands the server's msg text to a LikeResult callback,
 * whatever the response code is.
 */
package com.renvato.social.persenter.boller.bollfriend;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//关注球队接口的实现
public class AttentionTeamImple implements AttentionTeam {

    private LikeResult likeResult;

    public AttentionTeamImple(LikeResult likeResult) {
        this.likeResult = likeResult;
    }


    @Override
    public void attentionTeam(String url, String TeamId, String userId) {
        FormBody formBody = new FormBody.Builder()
                .add("teamId", TeamId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                    // There is no code check here, so any msg the server returns, success or
                    // error, is passed on; it may be null if the reply lacks it.
                    likeResult.likeResult(baseBean.msg);
                } catch (Exception e) {
                    // Parse errors and network failures both produce the fixed text 关注失败, so the
                    // callback gets text unless the server's msg was null.
                    likeResult.likeResult("关注失败");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                likeResult.likeResult("关注失败");
            }
        });

    }
}
