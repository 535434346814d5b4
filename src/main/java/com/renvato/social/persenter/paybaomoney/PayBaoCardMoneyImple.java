/*
 * Posts a seven-field payment form (user id, pay type, orders, money, name, ID card, order amount)
 * to the URL and reports to a PayBaoCardResult listener. Each report pairs one result string with
 * the payType that was sent. On code 20000 the string is that code, on any other code it is the
 * server's msg, and on a transport or parse failure it is null.
 */
package com.renvato.social.persenter.paybaomoney;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSevenData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayBaoCardMoneyImple implements GetSevenData {
    private PayBaoCardResult payBaoCardResult;
    public PayBaoCardMoneyImple(PayBaoCardResult payBaoCardResult){
        this.payBaoCardResult=payBaoCardResult;
    }
    /**
     * Parameter order differs from form order: money comes before orders here, and cardid is sent
     * as IDCard. payType is final so both callbacks can echo it back.
     */
    @Override
    public void getSevenData(String url, final String userId, final String payType, String money, String orders, String ordersmoney, String name, String cardid) {
        FormBody formBody=new FormBody.Builder()
                .add("userId",userId)
                .add("payType",payType)
                .add("orders",orders)
                .add("money",money)
                .add("name",name)
                .add("IDCard",cardid)
                .add("ordersmoney",ordersmoney)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(jsonStr,BaseBean.class);
                    // Example: a reply with code 20000 yields ("20000", payType), while a reply
                    // with code 30001 and msg m yields ("m", payType). Callers must compare the
                    // string with 20000, because a msg could also be any text.
                    if(baseBean.code.equals("20000")){
                        payBaoCardResult.payBaoCardResult(baseBean.code,payType);

                    }else{
                        payBaoCardResult.payBaoCardResult(baseBean.msg,payType);
                    }
                }catch (Exception e){
                    // Parse failures and exceptions from the listener both end here with a null
                    // result, still tagged with payType.
                    payBaoCardResult.payBaoCardResult(null,payType);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                payBaoCardResult.payBaoCardResult(null,payType);
            }
        });
    }
}
