/*
 * Requests one detail record by posting userid and cid, then parses the reply into
 * CelebritiesBean. These are lowercase keys, unlike the userId key used by the guild requests. The
 * bean reaches GetCelebritiesResult only when its code is 20000. For any other code, a parse error
 * or a network failure, the callback gets null.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.CelebritiesBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//获取巨星主场资料的接口的实现
public class GetCelebritiesImple implements GetCelebrities {

    private GetCelebritiesResult getCelebritiesResult;

    public GetCelebritiesImple(GetCelebritiesResult getCelebritiesResult) {
        this.getCelebritiesResult = getCelebritiesResult;
    }

    @Override
    public void getCelebrities(String url, String userId, String cId) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)
                .add("cid", cId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    CelebritiesBean celebritiesBean = gson.fromJson(jsonStr, CelebritiesBean.class);
                    // The body is logged after a successful parse and before the code check.
                    // Non-20000 replies are therefore logged, but malformed ones are not.
                    Log.e("zhuchang",jsonStr);
                    if (celebritiesBean.code.equals("20000")) {
                        getCelebritiesResult.getCelebritiesResult(celebritiesBean);
                    } else {
                        getCelebritiesResult.getCelebritiesResult(null);
                    }
                } catch (Exception e) {
                    // Exceptions here include a missing code field, because calling equals on a
                    // null code throws.
                    getCelebritiesResult.getCelebritiesResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                getCelebritiesResult.getCelebritiesResult(null);
            }
        });
    }
}
