/*
 * Fetches one user's data through HttpModel by posting userId and parses the JSON into a
 * JuanDetailBean with Gson. The bean is handed to the JuanDetailResult supplied at construction. A
 * parsed reply is passed on whatever its code. Transport errors and parse errors both produce
 * null.
 */
package com.renvato.social.persenter.mine.juandtail;

import com.renvato.social.model.mine.JuanDetailBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class JuanDetailImple implements GetOnceData
{
    private JuanDetailResult juanDetailResult;
    public JuanDetailImple(JuanDetailResult juanDetailResult)
    {
        this.juanDetailResult = juanDetailResult;
    }
    @Override
    public void getOnceData(String url, String oprandId) {
        // The request carries a single field, userId, taken from oprandId.
        FormBody formBody = new FormBody.Builder().add("userId", oprandId).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JuanDetailBean juanDetailBean = new Gson().fromJson(result, JuanDetailBean.class);
                    // The bean is forwarded on both branches, so checking for "20000" is left to
                    // whoever implements JuanDetailResult.
                    if (juanDetailBean.code.equals("20000"))
                        juanDetailResult.juanDetailResult(juanDetailBean);
                    else juanDetailResult.juanDetailResult(juanDetailBean);
                } catch (Exception e) {
                    // This catches bad JSON as well as a null bean or code, because code.equals
                    // then throws.
                    juanDetailResult.juanDetailResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // An IOException is reported as null, the same value a parse failure gives.
                juanDetailResult.juanDetailResult(null);
            }
        });
    }
}
