/*
 * Asks the server for the user's ranking in a room by posting userId, roomId and ranks, and passes
 * a MineRankingBean to a GetMineRankingResult. Parsing sits alone inside the try, while the null
 * and code checks run after it, outside any exception handling.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMineRankingImple implements GetThreeData {
    private GetMineRankingResult getMineRankingResult;

    public GetMineRankingImple(GetMineRankingResult getMineRankingResult) {
        this.getMineRankingResult = getMineRankingResult;
    }

    @Override
    public void getThreeData(String url, String userId, String roomId, String ranks) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("roomId", roomId)
                .add("ranks", ranks)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                // Only code "20000" passes the bean on; other codes and network failures give
                // null. A body Gson cannot parse, or one without a code, also gives null.
                MineRankingBean rankingBean;
                // Only JsonParseException and its subclasses, such as JsonSyntaxException, are
                // caught, so an exception thrown by the listener is not swallowed or followed by a
                // second null call.
                try {
                    rankingBean = new Gson().fromJson(str, MineRankingBean.class);
                } catch (JsonParseException e) {
                    rankingBean = null;
                }
                if (rankingBean != null && "20000".equals(rankingBean.code)) {
                    getMineRankingResult.getMineRankingResult(rankingBean);
                } else {
                    getMineRankingResult.getMineRankingResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure gives null, the same as a parse error or a rejected code.
                getMineRankingResult.getMineRankingResult(null);
            }
        });
    }
}
