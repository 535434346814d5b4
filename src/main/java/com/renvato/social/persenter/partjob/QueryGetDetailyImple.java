/*
 * Posts userId, pageNo and pageSize as a form and hands the data list of the reply, parsed as
 * QueryGetDetailyBean, to a QueryGetDetailyResult. The wrapper code is checked here but not passed
 * on.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.QueryGetDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取代理绑定用户收益明细
 */

public class QueryGetDetailyImple implements GetFourData {

    private QueryGetDetailyResult queryGetDetailyResult;

    public QueryGetDetailyImple(QueryGetDetailyResult queryGetDetailyResult) {
        this.queryGetDetailyResult = queryGetDetailyResult;
    }

    @Override
    public void getFourData(String url, String userId, String pageNo, String pageSize, String today) {
        FormBody body = new FormBody.Builder().
                add("userId", userId).add("pageNo", pageNo).add("pageSize", pageSize).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    QueryGetDetailyBean queryGetDetailyBean = new Gson().fromJson(jsonStr, QueryGetDetailyBean.class);
                    // The list goes to the listener for code 20000 and for any other code. It is
                    // null if the reply has no data field, and empty if data is an empty array.
                    if (queryGetDetailyBean.code.equals("20000")) {
                        queryGetDetailyResult.queryGetDetailyResult(queryGetDetailyBean.data);
                    } else {
                        queryGetDetailyResult.queryGetDetailyResult(queryGetDetailyBean.data);
                    }
                } catch (Exception e) {
                    // Parse errors and a missing code end here with a null list, the same value a
                    // transport failure produces. The listener should therefore treat null as a
                    // failure rather than as an empty page.
                    queryGetDetailyResult.queryGetDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                queryGetDetailyResult.queryGetDetailyResult(null);
            }
        });
    }
}
