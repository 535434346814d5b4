/*
 * Posts a team id and a user id to the given URL and parses the reply into a BaseBean. The whole
 * bean goes to the OutResult given at construction, or null when the request fails or parsing
 * throws.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OutTeamImple implements OutTeam{
    private OutResult outResult;
    public OutTeamImple(OutResult outResult) {
        this.outResult=outResult;
    }

    @Override
    public void outTeam(String url, String teamId, String userId) {
        FormBody body=new FormBody.Builder()
                .add("teamid",teamId)
                .add("userid",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
              try {
                  BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                  // The bean is forwarded whatever its code, so the listener decides what counts
                  // as success. An empty body gives a null bean here without reaching the catch.
                  outResult.outResult(baseBean);
              }catch (Exception e){
                  outResult.outResult(null);
              }
            }

            @Override
            public void onFail(Call call, IOException e) {
                outResult.outResult(null);
            }
        });
    }
}
