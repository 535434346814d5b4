/*
 * Posts an empty form to the given URL and copies the reply's serach, url and key values into
 * static fields of MyConstants. It has no listener, so callers see the update only by reading
 * those fields.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.mine.KeyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetZeroData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetKeyApiimple implements GetZeroData {

    @Override
    public void getZeroData(String url) {
        FormBody body = new FormBody.Builder()
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    KeyBean keyBean = new Gson().fromJson(jsonStr, KeyBean.class);
                    // The three static fields keep whatever values they had before on any code
                    // other than "20000", a parse error or a failed request. A null data object
                    // also leaves them unchanged, because the first read throws before any
                    // assignment.
                    if(keyBean.code.equals("20000")){
                        MyConstants.SERACH = keyBean.data.serach;
                        MyConstants.URL = keyBean.data.url;
                        MyConstants.KEY = keyBean.data.key;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }
}
