/*
 * Posts cId and userid as a form, parses the reply into a PersonMatchDetailyBean and reports it to
 * the PersonMatchDetailyResult given at construction. Two reply codes, 20000 and 20010, both
 * deliver the bean, so the listener must read the bean's code to tell them apart. Anything else, a
 * parse error or a failed call delivers null.
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.model.match.PersonMatchDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GetPersonMatchDetailyImple implements GetPersonMatchDetaily {
    private PersonMatchDetailyResult personMatchDetailyResult;

    public GetPersonMatchDetailyImple(PersonMatchDetailyResult personMatchDetailyResult) {
        this.personMatchDetailyResult = personMatchDetailyResult;
    }

    @Override
    public void getPersonMatchDetaily(String url, String cId, String userId) {
        RequestBody requestBody = new FormBody.Builder()
                .add("cId", cId)
                .add("userid", userId)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The raw reply is logged before parsing and outside the try, so it is written
                // even when the JSON then fails to parse.
                Log.e("赛事详情", result);
                try {
                    PersonMatchDetailyBean personMatchDetailyBean = new Gson().fromJson(result, PersonMatchDetailyBean.class);
                    if (personMatchDetailyBean.code.equals("20000")) {
                        personMatchDetailyResult.personMatchDetailyResult(personMatchDetailyBean);
                    } else if (personMatchDetailyBean.code.equals("20010")) {
                        personMatchDetailyResult.personMatchDetailyResult(personMatchDetailyBean);
                    } else {
                        personMatchDetailyResult.personMatchDetailyResult(null);
                    }
                } catch (Exception e) {
                    personMatchDetailyResult.personMatchDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                personMatchDetailyResult.personMatchDetailyResult(null);
            }
        });
    }
}
