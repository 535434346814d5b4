/*
 * Serves the ApplyMatch contract: it posts userid and comid to the url, with id sent as comid, and
 * hands the parsed AddPersonMatchBean to the AddPersonMatch listener from the constructor. Parse
 * errors and network failures both reach the listener as null. An exception thrown by the listener
 * inside the try also ends in null, through a second call.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AddPersonMatchImple  implements ApplyMatch {
    private AddPersonMatch addPersonMatch;
    public AddPersonMatchImple(AddPersonMatch addPersonMatch) {
        this.addPersonMatch = addPersonMatch;
    }

    @Override
    public void applyMatch(String url, String userId, String id, int type) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)//编号
                .add("comid", id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    AddPersonMatchBean addPersonMatchBean = new Gson().fromJson(jsonStr, AddPersonMatchBean.class);
                    addPersonMatch.addPersonMatch(addPersonMatchBean);
                }catch (Exception e){
                    addPersonMatch.addPersonMatch(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                addPersonMatch.addPersonMatch(null);
            }
        });
    }
}
