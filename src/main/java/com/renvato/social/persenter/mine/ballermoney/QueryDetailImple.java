/*
 * Posts a paged query for one user through the shared HttpModel singleton and parses the JSON
 * reply into a BallerDetailBean with Gson. The outcome goes to the BallerDetailResult given to the
 * constructor. A parsed bean is passed on whatever its code, and a failed request or parse passes
 * null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.BallerDetailBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class QueryDetailImple implements GetThreeData
{
    /**
     * Receiver for every outcome of getThreeData; it is fixed at construction.
     */
    private BallerDetailResult ballerDetailResult;
    public QueryDetailImple(BallerDetailResult ballerDetailResult)
    {
        this.ballerDetailResult = ballerDetailResult;
    }

    @Override
    public void getThreeData(String url, String oprandId, String pageNumber, String pageSize) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", oprandId)
                .add("pageNo", pageNumber)
                .add("pageSize", pageSize).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BallerDetailBean ballerDetailBean = new Gson().fromJson(result, BallerDetailBean.class);
                    // Both branches hand over the same bean, so a code other than "20000" still
                    // arrives as a bean and the receiver must read code itself.
                    if (ballerDetailBean.code.equals("20000"))
                        ballerDetailResult.ballerDeatilResult(ballerDetailBean);
                    else ballerDetailResult.ballerDeatilResult(ballerDetailBean);
                } catch (Exception e) {
                    // This runs when the JSON fails to parse, or when the bean or its code is
                    // null, because code.equals then throws.
                    ballerDetailResult.ballerDeatilResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure reaches the receiver in the same way as a parse failure, as
                // null.
                ballerDetailResult.ballerDeatilResult(null);
            }
        });

    }
}
