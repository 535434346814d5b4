/*
 * Fetches the player pool for a room by posting its id as roomId, then hands the whole
 * AllManagerBean to an AllManagerResult. The bean is passed on only when its code is "20000".
 * Other codes, unparsable bodies and network errors all give the listener null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.AllManagerBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class AllManangerDataImple implements GetOnceData {
    private AllManagerResult allManagerResult;

    public AllManangerDataImple(AllManagerResult allManagerResult) {
        this.allManagerResult = allManagerResult;
    }

    @Override
    public void getOnceData(String url, String roomid) {
        okhttp3.FormBody body = new okhttp3.FormBody.Builder()
                .add("roomId", roomid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    AllManagerBean all = new Gson().fromJson(str, AllManagerBean.class);
                    // A null bean or a null code throws here and falls into the catch, which gives
                    // null.
                    if (all.code.equals("20000")) {
                        allManagerResult.allManagerResult(all);
                    } else {
                        allManagerResult.allManagerResult(null);
                    }
                } catch (Exception e) {
                    allManagerResult.allManagerResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure reports null, like a rejected code, so callers handle null as
                // a single failed outcome.
                allManagerResult.allManagerResult(null);
            }
        });
    }
}
