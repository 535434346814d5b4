/*
 * Sends the same seven-field payment form as the bao-card request, but reports to a PayCardResult
 * listener that receives only one string, with no pay type. The string is the code on 20000, the
 * server's msg on any other code, and null on a transport or parse failure. The raw reply is
 * logged before it is parsed.
 */
package com.renvato.social.persenter.paybaomoney;

import android.util.Log;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSevenData;
import com.renvato.social.persenter.match.PayCardResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayCardMoneyImple implements GetSevenData {
    private PayCardResult payCardResult;
    public PayCardMoneyImple(PayCardResult payCardResult){
        this.payCardResult=payCardResult;
    }
    /**
     * userid goes out as userId, pay as payType and cardid as IDCard.
     */
    @Override
    public void getSevenData(String url, final String userid, final String pay, String money, String orders, String ordersmoney, String name, String cardid) {
        FormBody formBody=new FormBody.Builder()
                .add("userId",userid)
                .add("payType",pay)
                .add("money",money)
                .add("orders",orders)
                .add("name",name)
                .add("IDCard",cardid)
                .add("ordersmoney",ordersmoney)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                      // Writes the whole response body to the error log under the tag jsonStr.
                      // Because this sits inside the try, a failure here also ends in the null
                      // report.
                      Log.e("jsonStr",jsonStr);
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(jsonStr,BaseBean.class);
                   // Example: a reply with code 20000 passes 20000, while code 50000 with msg m
                   // passes m.
                   if(baseBean.code.equals("20000")){
                       payCardResult.payCardResult(baseBean.code);

                   }else{
                       payCardResult.payCardResult(baseBean.msg);
                   }
                }catch (Exception e){
                    // A null result means failure; a missing msg on a rejected reply also arrives
                    // as null.
                    payCardResult.payCardResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                payCardResult.payCardResult(null);
            }
        });
    }
}
