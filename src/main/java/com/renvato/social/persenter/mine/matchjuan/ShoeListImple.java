/*
 * Posts a userId and a status filter through the HttpModel singleton and parses the reply into a
 * ShoeListBean with Gson. The bean goes to the ShoeListResult held since construction. A parsed
 * bean is passed on whatever its code. A request or parse failure yields null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShoeListImple implements GetSecondeData
{
    private ShoeListResult shoeListResult;
    public ShoeListImple(ShoeListResult shoeListResult)
    {
        this.shoeListResult = shoeListResult;
    }

    @Override
    public void getSecondeData(String url, String oprandId, String isUsed) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", oprandId)
                .add("status", isUsed).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ShoeListBean shoeListBean = new Gson().fromJson(result, ShoeListBean.class);
                    // Both branches pass the same bean, so a reply whose code is not "20000" still
                    // reaches the receiver as a bean.
                    if (shoeListBean.code.equals("20000"))
                        shoeListResult.shoeListResult(shoeListBean);
                    else shoeListResult.shoeListResult(shoeListBean);

                } catch (Exception e) {
                    // This covers bad JSON and a null bean or code, since calling equals on null
                    // throws.
                    shoeListResult.shoeListResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure maps to null, just like a parse failure.
                shoeListResult.shoeListResult(null);
            }
        });
    }
}
