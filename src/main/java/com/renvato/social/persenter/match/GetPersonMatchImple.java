/*
 * Posts paging, user, coordinate and city values as a form and passes the reply body to a
 * RequsetResult as an unparsed string. No JSON or code check happens here, so the caller parses
 * the text itself and receives null only when the call fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GetPersonMatchImple implements GetPersonMatch {

    private RequsetResult requsetResult;

    public GetPersonMatchImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getPersonMatch(String url, String userId, String page, String pagesize, String x, String y, String cityCode) {
        // page is sent as pageNo, x as lng and y as lat, so callers must pass longitude before
        // latitude.
        RequestBody requestBody = new FormBody.Builder()
                .add("pageNo", page)
                .add("pageSize", pagesize)
                .add("userId", userId)
                .add("lng", x)
                .add("lat", y)
                .add("cityCode", cityCode)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                requsetResult.requsetResult(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
