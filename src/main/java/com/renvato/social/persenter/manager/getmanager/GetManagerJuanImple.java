/*
 * Posts a userId form to the given url, parses the reply with Gson into GetManagerConpous, and
 * hands it to the GetManagerConpousResult given at construction. Both branches of the code check
 * pass the same parsed bean, so the listener must inspect code itself.
 */
package com.renvato.social.persenter.manager.getmanager;

import com.renvato.social.model.getmanagerconpus.GetManagerConpous;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetManagerJuanImple implements GetOnceData {
    private GetManagerConpousResult getManagerConpousResult;
    public GetManagerJuanImple(GetManagerConpousResult managerConpousResult){
        this.getManagerConpousResult=managerConpousResult;
    }
    @Override
    public void getOnceData(String url, String userid) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", userid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    GetManagerConpous managerConpous=new Gson().fromJson(jsonStr, GetManagerConpous.class);
                    // The comparison dereferences the bean and its code. If parsing gives null, or
                    // the reply has no code, the NullPointerException falls to the catch, which
                    // passes null. Example: a body whose code is "20000", or any other string,
                    // reaches the listener as a bean.
                    if (managerConpous.code.equals("20000")){
                        getManagerConpousResult.getManagerConpousResult(managerConpous);
                    }else {
                        getManagerConpousResult.getManagerConpousResult(managerConpous);
                    }
                }catch (Exception e){
                    getManagerConpousResult.getManagerConpousResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getManagerConpousResult.getManagerConpousResult(null);
            }
        });
    }
}
