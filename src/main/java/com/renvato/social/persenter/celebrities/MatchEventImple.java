/*
 * Posts one month field to the URL, parses the reply into MatchEventBean and passes it on only
 * when the code equals 20000. The month string is sent unchanged, so its format is whatever the
 * caller supplies.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.MatchEventBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//获取本月赛事的接口的实现
public class MatchEventImple implements MatchEvent {
    private MatchEventResult matchEventResult;

    public MatchEventImple(MatchEventResult matchEventResult) {
        this.matchEventResult = matchEventResult;
    }

    @Override
    public void matchEvent(String url,String month) {
        FormBody formBody = new FormBody.Builder()
                .add("month", month)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    MatchEventBean matchEventBean = gson.fromJson(jsonStr, MatchEventBean.class);
                    // Calling equals on code means a reply without a code field throws and falls
                    // to the catch, which also reports null.
                    if (matchEventBean.code.equals("20000")) {
                        matchEventResult.matchEventResult(matchEventBean);
                    }else {
                        matchEventResult.matchEventResult(null);
                    }
                } catch (Exception e) {
                    matchEventResult.matchEventResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure is reported the same way as a server refusal: with a null
                // bean.
                matchEventResult.matchEventResult(null);
            }
        });
    }
}
