/*
 * Sends an address record as a form POST and reports the outcome as a string through the
 * RequsetResult given at construction. When id is empty the form leaves out the id field;
 * otherwise id is sent along with the same five other fields. The server's msg is passed on only
 * for code "20000", and null covers every other outcome, including parse errors and failed
 * requests.
 */
package com.renvato.social.persenter.mineaddress;

import android.text.TextUtils;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ChangeAddressImple implements ChangeAddress {
    private RequsetResult requsetResult;
    /**
     * Rebuilt on every changeAddress call, so it holds only the latest request's body. The post
     * gets the reference directly, so a later call reassigning this field does not alter a request
     * already handed to HttpModel.
     */
    private FormBody body;

    public ChangeAddressImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void changeAddress(String url, String id, String userid, String name, String phone, String address, String state) {
        // TextUtils.isEmpty is true for both null and "", so either value leaves the id field out
        // of the form.
        if (TextUtils.isEmpty(id)) {
            body = new FormBody.Builder()
                    .add("userid",userid)
                    .add("name",name)
                    .add("phone",phone)
                    .add("address",address)
                    .add("state",state)
                    .build();
        }else {
            body = new FormBody.Builder()
                    .add("id",id)
                    .add("userid",userid)
                    .add("name",name)
                    .add("phone",phone)
                    .add("address",address)
                    .add("state",state)
                    .build();
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseBean bean = new Gson().fromJson(json,BaseBean.class);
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
