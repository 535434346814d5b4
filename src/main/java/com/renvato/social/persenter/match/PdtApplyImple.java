/*
 * Sends a six-field form through the shared HttpModel and gives the RequsetResult listener the raw
 * response text, not a parsed bean. The reply is parsed only to confirm that it is readable JSON
 * with a code.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSixData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PdtApplyImple implements GetSixData {
    private RequsetResult requsetResult;

    public PdtApplyImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getSixData(String url, String userId, String cId, String type, String orders, String name, String IDCard) {

        // Form keys are fixed here. cId goes out as "cid" and IDCard keeps its casing, so renaming
        // a parameter does not change the name sent to the server.
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("cid", cId)
                .add("orders", orders)
                .add("name", name)
                .add("IDCard", IDCard)
                .add("type", type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // Codes 20000, 20007 and every other code all forward the same unparsed
                    // jsonStr, so the listener has to read the code itself. An empty reply makes
                    // Gson return null, and a missing code then throws inside the try.
                    if (baseBean.code.equals("20000")){
                        requsetResult.requsetResult(jsonStr);
                    }else if (baseBean.code.equals("20007")){
                        requsetResult.requsetResult(jsonStr);
                    }else {
                        requsetResult.requsetResult(jsonStr);
                    }
                } catch (Exception e) {
                    // Null is the one failure value, used both for a reply that cannot be parsed
                    // and for a network error in onFail.
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
