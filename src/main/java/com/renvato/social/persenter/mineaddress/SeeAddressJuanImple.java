/*
 * Posts userid as a form field and passes the Gson-parsed SeeAddressJuanBean to the
 * SeeAddressJuanResult given at construction. It follows the same pattern as MyAddressImple. The
 * bean is delivered only when its code equals "20000", and every other outcome, including a parse
 * error, a null bean or code, or a failed request, reaches the listener as null.
 */
package com.renvato.social.persenter.mineaddress;

import com.renvato.social.model.mine.SeeAddressJuanBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SeeAddressJuanImple implements SeeAddressJuan{
    private SeeAddressJuanResult seeAddressJuanResult;

    public SeeAddressJuanImple(SeeAddressJuanResult seeAddressJuanResult) {
        this.seeAddressJuanResult = seeAddressJuanResult;
    }

    @Override
    public void seeAddressJuan(String url, String userid) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    SeeAddressJuanBean data = new Gson().fromJson(json,SeeAddressJuanBean.class);
                    if (data.code.equals("20000")){
                        seeAddressJuanResult.seeAddressJuanResult(data);
                    }else {
                        seeAddressJuanResult.seeAddressJuanResult(null);
                    }
                }catch (Exception e){
                    seeAddressJuanResult.seeAddressJuanResult(null);
                }
            }

            // Network or I/O failures reported by HttpModel also end as null, so the listener
            // cannot tell them from a different code.
            @Override
            public void onFail(Call call, IOException e) {
                seeAddressJuanResult.seeAddressJuanResult(null);
            }
        });
    }
}
