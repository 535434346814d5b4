/*
 * Posts a paged search with seat, movementarea and userId fields and passes the parsed BollersBean
 * to the injected TeamsResult through its teamResult method. The reply code is not checked, so any
 * reply that parses is delivered as it is. Null is sent only when parsing throws or the request
 * itself fails.
 */
package com.renvato.social.persenter.recruitboller;

import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FindBollersImple implements FindBollers{
    private TeamsResult teamsResult;
    public FindBollersImple(TeamsResult teamsResult){
        this.teamsResult = teamsResult;
    }
    @Override
    public void findBollers(String url, String pageNo, String pageSize,String seat,
                            String movementarea, String userId) {
        // Keys are sent as written, with userId in camel case, unlike the userid key used by the
        // comment and power requests.
        FormBody formBody = new FormBody.Builder()
                .add("pageNo",pageNo)
                .add("pageSize",pageSize)
                .add("seat",seat)
                .add("movementarea",movementarea)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BollersBean bollersBean = new Gson().fromJson(jsonStr,BollersBean.class);
                    teamsResult.teamResult(bollersBean);
                }
                catch (Exception e){
                    teamsResult.teamResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                teamsResult.teamResult(null);
            }
        });
    }
}
