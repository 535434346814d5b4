/*
 * Posts an application form with a user list, team, user, card type and comid, then reports the
 * outcome as a string to a RequsetResult. The reply is parsed as a BaseBean and mapped to three
 * outcomes. Code 20000 passes its msg, code 20007 passes the code itself, and anything else, a
 * parse error or a network failure passes null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GfMatchApplyImple implements GfMatchApply {

    private RequsetResult requsetResult;

    public GfMatchApplyImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void gfMatchApply(String url, String userlist, String userId, String teamid,String cardType,String comId) {
        // Some keys differ from their parameter names in case: userId is sent as userid and comId
        // as comid.
        RequestBody requestBody = new FormBody.Builder()
                .add("userlist", userlist)
                .add("teamid", teamid)
                .add("userid", userId)
                .add("cardType", cardType)
                .add("comid",comId)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.msg);
                    } else if (baseBean.code.equals("20007")) {
                        // Here the string passed is the code, not a message, so a caller that must
                        // handle 20007 separately compares the result to "20007".
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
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
