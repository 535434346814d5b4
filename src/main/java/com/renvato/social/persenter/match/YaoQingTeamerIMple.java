/*
 * Posts three ids and reports the server message to the YaoQingResult listener only when the reply
 * code is "20000"; every other outcome reports null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class YaoQingTeamerIMple implements YaoQingTeamer {
    private YaoQingResult yaoQingResult;

    public YaoQingTeamerIMple(YaoQingResult yaoQingResult) {
        this.yaoQingResult = yaoQingResult;
    }

    @Override
    public void yaoQingTeamer(String url, String cId, String userid, String userid2) {

        // Key casing is exact: "cId" here, while other requests in this package send "cid".
        FormBody body = new FormBody.Builder()
                .add("cId", cId)
                .add("userid", userid)
                .add("userid2", userid2)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // On success the listener receives msg, which is itself null if the reply has
                    // no msg field, so a null result does not always mean failure.
                    if (baseBean.code.equals("20000")) {
                        yaoQingResult.yaoQingResult(baseBean.msg);
                    } else {
                        yaoQingResult.yaoQingResult(null);
                    }
                } catch (Exception e) {
                    // Malformed JSON, an empty reply and a missing code all throw inside the try
                    // and are reported as null, the same as a network error.
                    yaoQingResult.yaoQingResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                yaoQingResult.yaoQingResult(null);
            }
        });
    }
}
