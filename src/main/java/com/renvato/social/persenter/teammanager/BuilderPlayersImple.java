/*
 * Posts one room's chosen players as roomId, userId and players to the given URL, and reports a
 * result string to a RequsetResult. Success yields the code "20000", any other code yields the
 * server msg, and a parse error or network failure yields null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BuilderPlayersImple implements GetThreeData {
    private RequsetResult requsetResult;

    public BuilderPlayersImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String roomId, String userId, String players) {
        FormBody body = new FormBody.Builder()
                .add("roomId", roomId)
                .add("userId", userId)
                .add("players", players)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    // A null bean or a null code throws here and lands in the catch below as null.
                    BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        // The server's message text is forwarded, so a non-null result that is not
                        // "20000" means the server rejected the players.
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
