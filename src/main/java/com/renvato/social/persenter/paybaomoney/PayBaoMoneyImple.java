/*
 * Posts a five-field payment form (user id, pay type, orders, money, order amount) to the URL and
 * reports to a PayBaoResult listener. The listener gets a result string and the pay value that was
 * sent. The string is the reply code when the code is either of two accepted values, the server's
 * msg otherwise, and null on a transport or parse failure.
 */
package com.renvato.social.persenter.paybaomoney;

import com.renvato.social.model.bean.MoneyBaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFiveData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayBaoMoneyImple implements GetFiveData {
    private PayBaoResult payBaoResult;
    public PayBaoMoneyImple(PayBaoResult payBaoResult){
        this.payBaoResult=payBaoResult;
    }
    /**
     * userid is sent as userId and pay as payType, and pay is final so the callbacks can pass it
     * back unchanged.
     */
    @Override
    public void getFiveData(String url, final String userid, final String pay, String orders, String money, String ordersmoney) {
        FormBody formBody=new FormBody.Builder()
                .add("userId",userid)
                .add("payType",pay)
                .add("orders",orders)
                .add("money",money)
                .add("ordersmoney",ordersmoney)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson=new Gson();
                    MoneyBaseBean moneyBaseBean=gson.fromJson(jsonStr,MoneyBaseBean.class);
                    // Two codes count as accepted and are passed through as they are. Example:
                    // code 20010 reaches the listener as the string 20010, not as 20000, so the
                    // receiver must check for both. Any other code passes the msg instead.
                    if(moneyBaseBean.code.equals("20000")||moneyBaseBean.code.equals("20010")){
                        payBaoResult.rayBaoResult(moneyBaseBean.code,pay);

                    }else{
                        payBaoResult.rayBaoResult(moneyBaseBean.msg,pay);
                    }
                }catch (Exception e){
                    // Reached when the body is not valid JSON for MoneyBaseBean, when code is
                    // missing, or when the listener throws.
                    payBaoResult.rayBaoResult(null,pay);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                payBaoResult.rayBaoResult(null,pay);
            }
        });
    }
}
