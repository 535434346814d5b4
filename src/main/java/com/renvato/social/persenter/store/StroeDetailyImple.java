/*
 * Posts an item id and a user id through HttpModel to load item details, parses the reply with
 * Gson into a StroeDetailyBean and hands it to StroeDetailyResult. Only code "20000" delivers the
 * bean; every other outcome delivers null.
 */
package com.renvato.social.persenter.store;

import android.util.Log;

import com.renvato.social.model.store.StroeDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class StroeDetailyImple implements StroeDetaily{
    private StroeDetailyResult stroeDetailyResult;

    public StroeDetailyImple(StroeDetailyResult stroeDetailyResult) {
        this.stroeDetailyResult = stroeDetailyResult;
    }

    @Override
    public void stroeDetaily(String url, String id, String userid) {
        // The user field is sent as lowercase "userid", unlike the "userId" key used by the other
        // requests in this package.
        FormBody body = new FormBody.Builder()
                .add("id", id)
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    StroeDetailyBean stroeDetailyBean = new Gson().fromJson(jsonStr, StroeDetailyBean.class);
                    if (stroeDetailyBean.code.equals("20000")){
                        // Only successful replies are logged, under the tag "tb".
                        Log.e("tb",jsonStr);
                        stroeDetailyResult.stroeDetailyResult(stroeDetailyBean);
                    }else {
                        stroeDetailyResult.stroeDetailyResult(null);
                    }
                }catch (Exception e){
                    // Also covers a reply with no code, since equals on a null code throws.
                    stroeDetailyResult.stroeDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                stroeDetailyResult.stroeDetailyResult(null);
            }
        });
    }
}
