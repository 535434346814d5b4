/*
 * Fetches a WeHaveBean for one user by posting the id under the form key "userId", and hands the
 * outcome to the WeHaveResult listener supplied at construction. The listener gets the parsed bean
 * only when its code is "20000". Any other status, a parse error and a network failure all arrive
 * as null, so the listener cannot tell these cases apart.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.WeHaveBean;
import com.renvato.social.model.mine.WeHaveResult;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FootwearTradeImple implements GetOnceData {

    private WeHaveResult weHaveResult;

    public FootwearTradeImple(WeHaveResult weHaveResult) {

        this.weHaveResult = weHaveResult;

    }

    @Override
    public void getOnceData(String url, String id) {

        FormBody formBody=new FormBody.Builder()

                .add("userId",id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                    WeHaveBean weHaveBean=new Gson().fromJson(string,WeHaveBean.class);

                  // A null bean or a null code throws NullPointerException here, and the catch
                  // turns it into null.
                  if(weHaveBean.code.equals("20000")){

                     weHaveResult.weHaveResult(weHaveBean);

                 }else{

                 weHaveResult.weHaveResult(null);

                    }

                } catch (Exception e) {

                   weHaveResult.weHaveResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

               weHaveResult.weHaveResult(null);

            }

        });

    }
}
