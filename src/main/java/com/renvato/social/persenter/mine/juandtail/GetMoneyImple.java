/*
 * Submits a money request for a user through the HttpModel singleton with name, amount and bank
 * card fields. It parses the reply into a BaseBean and reports a single string to a RequsetResult.
 * The receiver tells the three outcomes apart by value: the code "20000" itself, the server's msg,
 * or null for any network or parse failure.
 */
package com.renvato.social.persenter.mine.juandtail;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMoneyImple implements GetFourData
{
    private RequsetResult requsetResult;
    public GetMoneyImple(RequsetResult requsetResult)
    {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getFourData(String url, String oprandId, String name, String money, String bankCard) {
       FormBody formBody = new FormBody.Builder()
               .add("userId", oprandId)
               .add("name", name)
               .add("money", money)
               .add("BankCard", bankCard).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    // On the code "20000" the receiver gets the code string itself. Any other code
                    // sends msg instead, so a reply with code "40001" and msg "x" delivers "x".
                    // That msg may be null if the JSON lacks it.
                    if (baseBean.code.equals("20000"))
                        requsetResult.requsetResult(baseBean.code);
                    else requsetResult.requsetResult(baseBean.msg);
                } catch (Exception e) {
                    // A parse failure, or a null bean or code, yields null. That null cannot be
                    // told apart from a missing msg.
                    requsetResult.requsetResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure also yields null.
                requsetResult.requsetResult(null);
            }
        });
    }
}
