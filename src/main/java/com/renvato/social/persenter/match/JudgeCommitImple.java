/*
 * Posts a user id, a cid, three referee fields and three scorer fields as one form, then reports
 * the outcome to a RequsetResult. The reply is parsed as a BaseBean. Code 20000 forwards its msg,
 * while any other code, a parse error or a network failure forwards null, so the caller cannot
 * tell these failures apart.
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

public class JudgeCommitImple implements JudgeCommit {

    private RequsetResult requsetResult;

    public JudgeCommitImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void judgeCommit(String url, String userid, String cid, String refereeStart, String refereeEvaluation, String refereeLabel, String scorerStart, String scorerEvaluation, String scorerLabel) {
        // Each argument goes out under a key spelled like its parameter. A null value makes
        // FormBody.Builder.add throw, so no request is sent and the exception leaves judgeCommit
        // instead of reaching the listener.
        RequestBody requestBody = new FormBody.Builder()
                .add("userid", userid)
                .add("cid", cid)
                .add("refereeStart", refereeStart)
                .add("refereeEvaluation", refereeEvaluation)
                .add("refereeLabel", refereeLabel)
                .add("scorerStart", scorerStart)
                .add("scorerEvaluation", scorerEvaluation)
                .add("scorerLabel", scorerLabel)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.msg);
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
