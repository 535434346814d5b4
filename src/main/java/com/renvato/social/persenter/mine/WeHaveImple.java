/*
 * Posts one id under the form key "BallerShoppingid" to the given URL through the shared HttpModel
 * instance. The class has no fields and no constructor arguments, so every instance behaves alike.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class WeHaveImple implements GetOnceData {
    @Override
    public void getOnceData(String url, String id) {

        FormBody formBody=new FormBody.Builder()

                .add("BallerShoppingid",id)
                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFail(Call call, IOException e) {

            }

        });

    }
}
