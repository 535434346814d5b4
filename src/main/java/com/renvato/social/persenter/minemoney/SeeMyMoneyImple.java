/*
 * Posts a form holding the user id through the shared HttpModel singleton and hands the reply to
 * the RequsetResult given at construction. The reply text goes on unparsed, and a network failure
 * reports null instead.
 */
package com.renvato.social.persenter.minemoney;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SeeMyMoneyImple  implements SeeMyMoney{

    private  RequsetResult requsetResult;
    public SeeMyMoneyImple(RequsetResult requsetResult) {
        this.requsetResult=requsetResult;
    }

    @Override
    public void seeMyMoney(String url, String userid) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                requsetResult.requsetResult(json);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A failed call reports null, so callers must treat null as failure and not as an
                // empty reply.
                requsetResult.requsetResult(null);

            }
        });
    }
}
