/*
 * Posts the caller's id as captainId together with another user's id and reports the outcome to a
 * RequsetResult as one string. Success yields the server's msg text; any other code, a parse error
 * or a network failure yields null.
 */
package com.renvato.social.persenter.friendmessage;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class YaoQingTeamImple implements YaoQingTeam {
    /**
     * The field has the same name as the onSuccess parameter, so the callback must reach it
     * through YaoQingTeamImple.this.
     */
    private RequsetResult result;
    public YaoQingTeamImple(RequsetResult result){
        this.result=result;
    }

    @Override
    public void yaoQingTeam(String url, String myUserId, String userId) {
        FormBody body = new FormBody.Builder()
                .add("captainId",myUserId)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseBean bean = gson.fromJson(result, BaseBean.class);
                    if(bean.code.equals("20000")){
                        // A successful reply with no msg also arrives as null, which callers
                        // cannot tell apart from a failure.
                        YaoQingTeamImple.this.result.requsetResult(bean.msg);
                    }else {
                        YaoQingTeamImple.this.result.requsetResult(null);
                    }
                }catch (Exception e){
                    YaoQingTeamImple.this.result.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                YaoQingTeamImple.this.result.requsetResult(null);
            }
        });
    }
}
