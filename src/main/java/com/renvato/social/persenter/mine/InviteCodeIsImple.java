/*
 * Checks a code by posting it alone under the form key "code", with no user id, and passes the
 * parsed InviteCodeBean to the InviteCodeResult listener. Both the "20000" branch and the other
 * branch forward the same bean. A null therefore means only that the body could not be parsed or
 * the request failed, and the listener has to read the bean's code itself to learn the server's
 * verdict.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.InviteCodeBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class InviteCodeIsImple implements GetOnceData {

    private InviteCodeResult inviteCodeResult;

    public InviteCodeIsImple(InviteCodeResult inviteCodeResult) {

        this.inviteCodeResult = inviteCodeResult;

    }

    @Override
    public void getOnceData(String url, String code) {

        FormBody formBody=new FormBody.Builder()

                .add("code",code)

                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                InviteCodeBean inviteCodeBean=new Gson().fromJson(string,InviteCodeBean.class);

                // This throws on a missing code field, and the catch maps that to null.
                if(inviteCodeBean.code.equals("20000")){

                inviteCodeResult.inviteCodeResult(inviteCodeBean);

                }else{

                inviteCodeResult.inviteCodeResult(inviteCodeBean);

                }

                } catch (Exception e) {

                inviteCodeResult.inviteCodeResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                inviteCodeResult.inviteCodeResult(null);

            }

        });

    }

}
