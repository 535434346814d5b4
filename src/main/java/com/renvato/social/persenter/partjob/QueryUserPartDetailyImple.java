/*
 * Posts a single userId field and passes the reply, parsed as QueryUserJobBean, to a
 * QueryUserPartResult. The whole bean is delivered whatever its code, and null marks a parse error
 * or a failed request.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.QueryUserJobBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取用户兼职详情
 */

public class QueryUserPartDetailyImple implements GetOnceData {


    /**
     * Listener supplied at construction; all outcomes go to it.
     */
    private QueryUserPartResult queryUserPartResult;

    public QueryUserPartDetailyImple(QueryUserPartResult queryUserPartResult) {
        this.queryUserPartResult = queryUserPartResult;
    }

    @Override
    public void getOnceData(String url, String userId) {

        FormBody body = new FormBody.Builder().
                add("userId", userId).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    QueryUserJobBean queryUserJobBean = new Gson().fromJson(jsonStr, QueryUserJobBean.class);
                    // Either way the listener gets the same bean and reads code to judge success.
                    // A reply lacking code throws inside equals, and the catch sends null.
                    if (queryUserJobBean.code.equals("20000")) {
                        queryUserPartResult.queryUserPartResult(queryUserJobBean);
                    } else {
                        queryUserPartResult.queryUserPartResult(queryUserJobBean);
                    }
                } catch (Exception e) {
                    queryUserPartResult.queryUserPartResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // An IOException from the transport also becomes null.
                queryUserPartResult.queryUserPartResult(null);

            }
        });
    }
}
