/*
 * Posts a user id to fetch that user's collection list and reports the parsed CollectionBean to
 * the CollectionResult given at construction. A code of "20000" passes the bean on. Any other
 * code, a parse exception and a network failure all produce null, so the caller cannot tell these
 * cases apart.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.CollectionBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CollectionListImple implements GetOnceData {
    private CollectionResult collectionResult;

    public CollectionListImple(CollectionResult collectionResult) {
        this.collectionResult = collectionResult;
    }

    @Override
    public void getOnceData(String url, String userid) {
        // The form holds one field, userid; nothing else is added to the request.
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Malformed JSON or a missing code ends in the catch below, giving null.
                    CollectionBean collectionBean = new Gson().fromJson(jsonStr, CollectionBean.class);
                    if (collectionBean.code.equals("20000")) {
                        collectionResult.collectionResult(collectionBean);
                    } else {
                        collectionResult.collectionResult(null);
                    }
                } catch (Exception e) {
                    collectionResult.collectionResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                collectionResult.collectionResult(null);
            }
        });
    }
}
