/*
 * Posts a phone number to the given URL and hands the parsed CheckManageBean to a
 * CheckManagerResult. The response code is not checked, so any parsable body reaches the listener.
 * Only a parse exception or a network failure produces null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.CheckManageBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class CheckTeamManagerImple implements GetOnceData {
    private CheckManagerResult checkManagerResult;

    public CheckTeamManagerImple(CheckManagerResult checkManagerResult) {
        this.checkManagerResult = checkManagerResult;
    }

    @Override
    public void getOnceData(String url, String phone) {
        okhttp3.FormBody body = new okhttp3.FormBody.Builder()
                .add("phone", phone)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    CheckManageBean bean = new Gson().fromJson(str, CheckManageBean.class);
                    // Error codes arrive inside the bean, so the listener must read its code
                    // itself.
                    checkManagerResult.checkManagerResult(bean);
                } catch (Exception e) {
                    checkManagerResult.checkManagerResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                checkManagerResult.checkManagerResult(null);
            }
        });
    }
}
