/*
 * Implements SingList by posting a match id and forwarding the parsed SignBean to the SignPerson
 * listener set in the constructor, without checking the response code.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SignBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SignListImple implements SingList {
    private SignPerson signPerson;

    public SignListImple(SignPerson signPerson) {
        this.signPerson = signPerson;
    }

    @Override
    public void singList(String url, String matchId) {
        // matchId goes out under the key "competitionId".
        FormBody body = new FormBody.Builder()
                .add("competitionId", matchId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    SignBean signBean = new Gson().fromJson(jsonStr, SignBean.class);
                    // The bean is forwarded whatever its code is. An empty reply gives a null bean
                    // from Gson, and malformed JSON or a network error is also reported as null.
                    signPerson.signPerson(signBean);
                } catch (Exception e) {
                    signPerson.signPerson(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                signPerson.signPerson(null);
            }
        });

    }
}
