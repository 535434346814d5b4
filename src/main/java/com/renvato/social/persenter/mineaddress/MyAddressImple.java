/*
 * Posts userid as the only form field and hands the Gson-parsed MyAddressBean to the
 * MyAddressResult given at construction. The bean reaches the listener only when its code equals
 * "20000". Any other code, an unparsable body, a null bean or code, and a failed request are all
 * reported as null.
 */
package com.renvato.social.persenter.mineaddress;

import com.renvato.social.model.mine.MyAddressBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyAddressImple implements MyAddress{
    private MyAddressResult myAddressResult;

    public MyAddressImple(MyAddressResult myAddressResult) {
        this.myAddressResult = myAddressResult;
    }

    @Override
    public void myAddress(String url, String userid) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MyAddressBean bean = new Gson().fromJson(json,MyAddressBean.class);
                    // Gson returns null for an empty body, so bean.code then throws and the catch
                    // reports null.
                    if (bean.code.equals("20000")){
                        myAddressResult.myAddressResult(bean);
                    }else {
                        myAddressResult.myAddressResult(null);
                    }
                }catch (Exception e){
                    myAddressResult.myAddressResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                myAddressResult.myAddressResult(null);
            }
        });
    }
}
