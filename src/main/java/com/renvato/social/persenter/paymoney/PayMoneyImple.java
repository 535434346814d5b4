/*
 * Builds a seven-field purchase form (user id, type, buy type, name, ID card, cId, style) through
 * the generic GetSevenData entry point, posts it, and decodes the reply as a PayBean. The
 * PayResult listener receives the bean on code 20000, or null otherwise, always together with the
 * style value that was sent. The last parsed bean is also kept in an instance field.
 */
package com.renvato.social.persenter.paymoney;

import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSevenData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayMoneyImple implements GetSevenData {
     private PayResult payResult;
     /**
      * Holds the most recently parsed PayBean. Each reply overwrites it, even one that is then
      * reported as null, and every request made on this instance shares it.
      */
     private PayBean payBean;
     public PayMoneyImple(PayResult payResult){
          this.payResult=payResult;
     }

     /**
      * Positions map as url, userid, type, style, buyType, name, IDCard and cId. style is final so
      * every callback can echo it.
      */
     @Override
     public void getSevenData(String url, final String userid, final String type, final String style, String buyType, String name, String IDCard, String cId) {
          FormBody formBody=new FormBody.Builder()
                  .add("userid",userid)
                  .add("type",type)
                  .add("buyType",buyType)
                  .add("name",name)
                  .add("IDCard",IDCard)
                  .add("cId",cId)
                  .add("style",style)
                  .build();
          HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
               @Override
               public void onSuccess(String jsonStr) {
                        try {
                             Gson gson=new Gson();
                             payBean=gson.fromJson(jsonStr,PayBean.class);
                             // Example: a reply with code 20000 passes (bean, style), while any
                             // other code passes (null, style), so the server's msg is not
                             // forwarded here.
                             if(payBean.code.equals("20000")){
                                  payResult.payResult(payBean,style);
                             }else{
                                  payResult.payResult(null,style);
                             }
                        }catch (Exception e){
                                  // Parse errors, a missing code and exceptions thrown by the
                                  // listener all report null with the same style.
                                  payResult.payResult(null,style);
                        }
               }

               @Override
               public void onFail(Call call, IOException e) {
                         // Network failures look the same to the listener as a rejected reply.
                         payResult.payResult(null,style);
               }
          });
     }
}
