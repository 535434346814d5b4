/*
 * Posts one type field and reports a parsed SearchMatchBean to the SearchMatchResult given at
 * construction. The bean reaches the listener only with code "20000".
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SearchMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SearchMatchImple implements SearchMatch {
    private SearchMatchResult searchMatchResult;

    public SearchMatchImple(SearchMatchResult searchMatchResult) {
        this.searchMatchResult = searchMatchResult;
    }

    @Override
    public void searchMatch(String url, String type) {

        FormBody body = new FormBody.Builder()
                .add("type", type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    SearchMatchBean searchMatchBean = new Gson().fromJson(jsonStr, SearchMatchBean.class);
                    // A non-20000 code, a missing code or malformed JSON ends as null, the same
                    // value onFail sends. An empty reply ends the same way, because Gson returns
                    // null and reading the code then throws.
                    if (searchMatchBean.code.equals("20000")) {
                        searchMatchResult.searchMatchResult(searchMatchBean);
                    } else {
                        searchMatchResult.searchMatchResult(null);
                    }
                } catch (Exception e) {
                    searchMatchResult.searchMatchResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                searchMatchResult.searchMatchResult(null);
            }
        });
    }
}
