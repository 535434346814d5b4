/*
 * Sends a match search as a form POST and reports a parsed PersonTeamBean, or null, to the
 * SearchMatchDataResult given at construction. The form always carries content, lng and lat, and
 * adds userid only when one is supplied. The server's code field decides the outcome: only "20000"
 * passes the bean on.
 */
package com.renvato.social.persenter.search;

import android.text.TextUtils;

import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SearchMatchDataImple implements SearchMatchData {
    /**
     * Rebuilt on every call before posting, so an instance holds only the form of its latest
     * request.
     */
    private FormBody body;
    private SearchMatchDataResult searchMatchDataResult;

    public SearchMatchDataImple(SearchMatchDataResult searchMatchDataResult) {
        this.searchMatchDataResult = searchMatchDataResult;
    }

    @Override
    public void searchMatchData(String url, String userId, String lng, String lat, String content) {
        // TextUtils.isEmpty is true for both null and "", so either case leaves userid out of the
        // form.
        if (TextUtils.isEmpty(userId)) {
            body = new FormBody.Builder()
                    .add("content", content)
                    .add("lng", lng)
                    .add("lat", lat)
                    .build();
        } else {
            body = new FormBody.Builder()
                    .add("content", content)
                    .add("userid", userId)
                    .add("lng", lng)
                    .add("lat", lat)
                    .build();
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Any exception here, such as malformed JSON or a missing code, lands in the
                    // catch and is reported as null.
                    PersonTeamBean personTeamBean = new Gson().fromJson(jsonStr, PersonTeamBean.class);
                    if (personTeamBean.code.equals("20000")) {
                        searchMatchDataResult.searchMatchDataResult(personTeamBean);
                    } else {
                        searchMatchDataResult.searchMatchDataResult(null);
                    }

                } catch (Exception e) {
                    searchMatchDataResult.searchMatchDataResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure is reported the same way as a rejected response: null.
                searchMatchDataResult.searchMatchDataResult(null);
            }
        });
    }
}
