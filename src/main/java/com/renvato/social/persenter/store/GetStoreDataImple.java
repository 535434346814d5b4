/*
 * Loads store data as a form POST of userid, SuperiorId and type, and reports two values to the
 * StoreDataResult given at construction: the parsed StoreBean and the raw JSON. On code "20000"
 * both are passed. On any other code the bean is null but the raw text still arrives. On a parse
 * exception or network failure both are null.
 */
package com.renvato.social.persenter.store;

import android.util.Log;

import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetStoreDataImple implements GetStoreData{
    private StoreDataResult storeDataResult;

    public GetStoreDataImple(StoreDataResult storeDataResult) {
        this.storeDataResult = storeDataResult;
    }

    @Override
    public void getStoreData(String url, String userid, String type,String SuperiorId) {
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("SuperiorId", SuperiorId)
                .add("type", type)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The raw response is written to the log under tag jsonStr before any parsing.
                Log.e("jsonStr",jsonStr);
                try {
                    StoreBean storeBean = new Gson().fromJson(jsonStr,StoreBean.class);
                    if (storeBean.code.equals("20000")){
                        storeDataResult.storeDataResult(storeBean,jsonStr);
                    }else {
                        storeDataResult.storeDataResult(null,jsonStr);
                    }

                }catch (Exception e){
                    // Null raw text here lets the caller tell a failed parse or call apart from a
                    // rejected response.
                    storeDataResult.storeDataResult(null,null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                storeDataResult.storeDataResult(null,null);
            }
        });
    }
}
