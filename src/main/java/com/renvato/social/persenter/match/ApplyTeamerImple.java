/*
 * Posts teamid and userid and passes the ApplyTeamResult listener the parsed BaseBean only when
 * its code equals "20000". Any other code, a missing bean or code, a parse error, and a network
 * failure all yield null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ApplyTeamerImple implements ApplyTeam {
    private ApplyTeamResult applyTeamResult;
    public ApplyTeamerImple(ApplyTeamResult  applyTeamResult1){
        applyTeamResult=applyTeamResult1;
    }
    @Override
    public void applyTeam(String url, String teamId, String userId) {
        FormBody formBody = new FormBody.Builder()
                .add("teamid", teamId)
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    BaseBean baseBean= new Gson().fromJson(jsonStr, BaseBean.class);
                    // Example: code "20000" delivers the bean. Any other code delivers null
                    // through the else branch, and a reply with no code field delivers null
                    // through the NullPointerException caught below.
                    if (baseBean.code.equals("20000")){
                        applyTeamResult.applyTeamResult(baseBean);
                    }else {
                        applyTeamResult.applyTeamResult(null);
                    }

                }catch (Exception e){
                    applyTeamResult.applyTeamResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                applyTeamResult.applyTeamResult(null);
            }
        });
    }
}
