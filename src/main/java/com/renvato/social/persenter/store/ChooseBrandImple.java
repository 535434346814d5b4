/*
 * Loads the brands to choose from with a plain GET on the given url and passes the parsed
 * AllBrandBean, or null, to the ChooseBrandResult given at construction. It parses the same bean
 * type as the full brand list but reports through its own callback. Only a code of "20000" counts
 * as success.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.AllBrandBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetZeroData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class ChooseBrandImple implements GetZeroData {
    private ChooseBrandResult chooseBrandResult;

    public ChooseBrandImple(ChooseBrandResult chooseBrandResult) {
        this.chooseBrandResult = chooseBrandResult;
    }

    @Override
    public void getZeroData(String url) {
        HttpModel.getInstance().get(url, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Invalid JSON or a missing code throws inside the try and is reported as
                    // null.
                    AllBrandBean allBrandBean = new Gson().fromJson(jsonStr, AllBrandBean.class);
                    if (allBrandBean.code.equals("20000")) {
                        chooseBrandResult.chooseBrandResult(allBrandBean);
                    } else {
                        chooseBrandResult.chooseBrandResult(null);
                    }

                } catch (Exception e) {
                    chooseBrandResult.chooseBrandResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                chooseBrandResult.chooseBrandResult(null);
            }
        });
    }
}
