/*
 * Posts userid and id as form fields and reports through the RequsetResult given at construction.
 * When the Gson-parsed BaseBean has code "20000", the server's msg is passed on. Another code, a
 * parse error, a null bean or code, or a failed request all give null, so a non-null string
 * appears only for code "20000".
 */
package com.renvato.social.persenter.mineaddress;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DeleteAddressImple implements DeleteAddress{
    private RequsetResult requsetResult;

    public DeleteAddressImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void deleteAddress(String url, String userid, String id) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .add("id",id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseBean bean = new Gson().fromJson(json,BaseBean.class);
                    // Unlike AddZhuChangImple, a different code here yields null rather than the
                    // msg.
                    if (bean.code.equals("20000")){
                        requsetResult.requsetResult(bean.msg);
                    }else {
                        requsetResult.requsetResult(null);
                    }
                }catch (Exception e){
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
