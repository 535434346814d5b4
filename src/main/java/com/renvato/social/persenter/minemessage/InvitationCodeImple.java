/*
 * Posts the user id under key "userId" to the given URL, parses the reply with Gson into an
 * InvitationBean and passes it to the InvitationCodeResult given at construction. The bean goes
 * through without any status check, so the listener must inspect it itself; null means the body
 * failed to parse or the network request failed.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.InvitationBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class InvitationCodeImple implements InvitationCode {
    private InvitationCodeResult invitationCodeResult;

    public InvitationCodeImple(InvitationCodeResult invitationCodeResult) {
        this.invitationCodeResult = invitationCodeResult;
    }

    @Override
    public void invitationCode(String url, String userId) {
        FormBody formBody=new FormBody.Builder().add("userId",userId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    InvitationBean invitationBean=gson.fromJson(body, InvitationBean.class);
                    // Gson returns null for an empty body, which also arrives at the listener as
                    // null.
                    invitationCodeResult.invitationCodeResult(invitationBean);

                }catch (Exception e){
                    //服务器异常方法返回集合数据失败
                    invitationCodeResult.invitationCodeResult(null);
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                invitationCodeResult.invitationCodeResult(null);
            }
        });
    }
}
