/*
 * Posts a userId form field to a caller-given url. When the reply parses as a HasTeam with code
 * "20000", it passes the raw reply string, not the parsed bean, to the GetMineDataResult given at
 * construction. Any other code, a parse failure or a network failure yields null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.HasTeam;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMineDataImple implements GetMineData {
    private GetMineDataResult getMineDataResult;

    public GetMineDataImple(GetMineDataResult getMineDataResult) {
        this.getMineDataResult = getMineDataResult;
    }

    @Override
    public void getMineData(String url, String userId) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Parsing here serves only to read code, and the bean is then discarded.
                    HasTeam hasTeam = new Gson().fromJson(s, HasTeam.class);
                    if (hasTeam.code.equals("20000")) {
                        // The listener must parse s itself to read any field.
                        getMineDataResult.getMineDataResult(s);
                    } else {
                        getMineDataResult.getMineDataResult(null);
                    }
                } catch (Exception e) {
                    getMineDataResult.getMineDataResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getMineDataResult.getMineDataResult(null);
            }
        });
    }
}
