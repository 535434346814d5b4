/*
 * Submits a use request for a user through the HttpModel singleton and reports the reply to a
 * RequsetResult as one string. The result is the code "20000" when that code comes back and the
 * server's msg for any other code. A network or parse failure gives a fixed message string. The
 * receiver therefore never gets a null for a failure, but it cannot tell a transport failure from
 * a parse failure.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSixData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class UseShoeConpousImple implements GetSixData
{
    private RequsetResult requsetResult;
    public UseShoeConpousImple(RequsetResult requsetResult)
    {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getSixData(String url, String oprandId, String couponsId, String shoeId, String addressId, String size, String useway) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", oprandId)
                .add("vId", couponsId)
                .add("bId", shoeId)
                .add("way", useway)
                .add("aId", addressId)
                .add("size", size).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    // The code "20000" is returned as the string itself, and any other code
                    // returns msg. For example, code "30000" with msg "m" delivers "m". A reply
                    // with no msg delivers null.
                    if (baseBean.code.equals("20000"))
                        requsetResult.requsetResult(baseBean.code);
                    else requsetResult.requsetResult(baseBean.msg);

                } catch (Exception e) {
                    // Malformed JSON, or a null bean or code, is reported with the same fixed
                    // string that onFail uses.
                    requsetResult.requsetResult("网络异常");
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure delivers the fixed string here, whereas GetMoneyImple reports
                // the same case as null.
                requsetResult.requsetResult("网络异常");
            }
        });
    }
}
