/*
 * Posts the user id and a code to the given URL, reads the reply with Gson as a BaseBean, and
 * reports only its msg to an AttentionResult, a listener type taken from the match package. The
 * listener receives a message string, never a bean.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.match.AttentionResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SendInvitationImple implements SendInvitation {
    private AttentionResult attentionResult;

    public SendInvitationImple(AttentionResult attentionResult) {
        this.attentionResult=attentionResult;
    }

    @Override
    public void sendInvitation(String url, String userId, String code) {
        FormBody formBody=new FormBody.Builder().add("userId",userId)
                .add("code",code).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(body, BaseBean.class);
                    // Unparseable bodies, including empty ones that parse to null, report "服务器异常";
                    // a network failure reports "网络异常".
                    attentionResult.attentionResult(baseBean.msg);
                } catch (Exception e) {
                    //服务器异常方法返回集合数据失败
                    attentionResult.attentionResult("服务器异常");
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                attentionResult.attentionResult("网络异常");
            }
        });
    }
}
