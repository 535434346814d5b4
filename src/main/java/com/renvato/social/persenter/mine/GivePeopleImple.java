/*
 * Posts a userId, a GiveUserId and a couponId as three form fields and returns the outcome through
 * RequsetResult as one string parsed from a BaseBean. It differs from CodeComitImple, which passes
 * the code on success, and from ReceiveCareerImple, which passes msg in both branches. Here null
 * stands for every failure, so the listener's only test is whether the value is null.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GivePeopleImple implements GetThreeData {

    private RequsetResult requsetResult;

    public GivePeopleImple(RequsetResult requsetResult){

        this.requsetResult=requsetResult;

    }

    @Override
    public void getThreeData(String url, String userid, String GiveUserId, String couponId) {

        // Form keys are case-sensitive on the wire, so "userId" and "GiveUserId" must keep their
        // exact casing.
        FormBody formBody=new FormBody.Builder()

                .add("userId",userid)
                .add("GiveUserId",GiveUserId)
                .add("couponId",couponId)

                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                    BaseBean baseBean=new Gson().fromJson(string,BaseBean.class);

                    // Success passes the server text; a refusal, like a parse or network failure, gives null.
                    if(baseBean.code.equals("20000")){

                        requsetResult.requsetResult(baseBean.msg);



                    }else{

                        requsetResult.requsetResult(null);

                    }

                } catch (Exception e) {

                    // An exception thrown by the listener in the success branch is also caught
                    // here, and the listener then receives a second call with null.
                    requsetResult.requsetResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                requsetResult.requsetResult(null);

            }

        });

    }



}
