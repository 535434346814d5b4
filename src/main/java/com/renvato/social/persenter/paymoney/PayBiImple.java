/*
 * Implements PayBi by posting orders, type, userid and ordersmoney to the URL and decoding the
 * reply as a BaseBean. The PayBiResult listener given to the constructor receives either that bean
 * or null.
 */
package com.renvato.social.persenter.paymoney;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayBiImple implements PayBi {
    /**
     * Set once by the constructor and read only in the HTTP callbacks.
     */
    private PayBiResult payBiResult;
    public PayBiImple(PayBiResult payBiResult){
        this.payBiResult=payBiResult;
    }
    @Override
    public void payBi(String url, String orders, String type, String userid, String ordersmoney) {
        // The user id field is named userid in lower case here, unlike the userId the paybaomoney
        // requests send.
        FormBody  formBody=new FormBody
                .Builder()
                .add("orders",orders)
                .add("type",type)
                .add("userid",userid)
                .add("ordersmoney",ordersmoney)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(jsonStr,BaseBean.class);
                    // Only code 20000 reaches the listener. Parse errors, other codes and transport
                    // failures report null.
                    if(baseBean.code.equals("20000")){
                        payBiResult.payBiResult(baseBean);
                    }else{
                        payBiResult.payBiResult(null);
                    }
                }catch (Exception e){
                    // This also runs if the listener throws while handling a successful bean, so
                    // it may then be called again with null.
                    payBiResult.payBiResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                payBiResult.payBiResult(null);
            }
        });
    }
}
