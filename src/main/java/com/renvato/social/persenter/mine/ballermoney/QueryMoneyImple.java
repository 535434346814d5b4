/*
 * Posts one userId form field through HttpModel and parses the reply into a QueryMoneyBean with
 * Gson. The bean then goes to the QeryMoneyResult given to the constructor. Any response that
 * parses is passed on whatever its code. A network or parse failure yields null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.QueryMoneyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class QueryMoneyImple implements GetOnceData
{
    private QeryMoneyResult qeryMoneyResult;
    public QueryMoneyImple(QeryMoneyResult qeryMoneyResult)
    {
        this.qeryMoneyResult = qeryMoneyResult;
    }

    @Override
    public void getOnceData(String url, String oprandId) {
        // The only form field is userId, taken from oprandId.
        FormBody formBody = new FormBody.Builder().add("userId", oprandId).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    QueryMoneyBean queryMoneyBean = new Gson().fromJson(result, QueryMoneyBean.class);
                    // Either branch hands over the parsed bean, so callers tell the "20000" code
                    // from other codes by reading the bean's code.
                    if (queryMoneyBean.code.equals("20000"))
                        qeryMoneyResult.qeryMoneyResult(queryMoneyBean);
                    else qeryMoneyResult.qeryMoneyResult(queryMoneyBean);
                } catch (Exception e) {
                    // This covers malformed JSON, and also a null bean or null code, where equals
                    // throws a NullPointerException.
                    qeryMoneyResult.qeryMoneyResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // An IOException from the request is reported exactly like a parse failure, as
                // null.
                qeryMoneyResult.qeryMoneyResult(null);
            }
        });

    }
}
