/*
 * Posts a squad change for a room, sending roomId, userId, ranks and a data payload, and reports a
 * string to a RequsetResult. The listener sees "20000" on success, the server msg for other codes,
 * and null for a parse error or network failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CrroSquadImple implements GetFourData {
    private RequsetResult requsetResult;

    public CrroSquadImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getFourData(String url, String roomid, String userId, String ranks, String data) {
        FormBody body = new FormBody.Builder()
                .add("roomId", roomid)
                .add("userId", userId)
                .add("ranks", ranks)
                .add("data", data)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                    // A null bean or a null code throws and falls into the catch, which gives
                    // null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
