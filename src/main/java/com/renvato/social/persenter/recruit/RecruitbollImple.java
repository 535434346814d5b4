/*
 * Posts a paged query built from user, seat and site code and passes the parsed RecruitBean to the
 * injected RecruitbollResult. Unlike the comment and power requests, it does not check the reply
 * code. Any reply that parses is delivered, so the receiver has to inspect the bean itself. Null
 * means a parse or network failure.
 */
package com.renvato.social.persenter.recruit;

import com.renvato.social.model.boller.RecruitBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RecruitbollImple implements Recruitboll{

    private RecruitbollResult recruitbollResult;
    public RecruitbollImple(RecruitbollResult recruitbollResult){
        this.recruitbollResult = recruitbollResult;
    }
    @Override
    public void recruitboll(String url, String user, String seat, String pageNo,
                            String pageSize,String siteCode) {
        FormBody formBody = new FormBody.Builder()
                .add("userId",user)
                .add("siteCode",siteCode)
                .add("seat",seat)
                .add("pageNo",pageNo)
                .add("pageSize",pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    RecruitBean recruitBean = new Gson().fromJson(jsonStr,RecruitBean.class);
                     recruitbollResult.recruitbollResult(recruitBean);
                }
                catch (Exception e){
                    // Reached when the body cannot be parsed into a RecruitBean.
                    recruitbollResult.recruitbollResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                recruitbollResult.recruitbollResult(null);
            }
        });
    }
}
