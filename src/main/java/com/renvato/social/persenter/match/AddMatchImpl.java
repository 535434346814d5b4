/*
 * Posts competitionId and userId to the given url, logs the raw reply, and delivers the parsed
 * AddMatchBean to the AddMatchResult through a Handler. The Handler is created together with the
 * instance. Parsing and the listener call therefore run on the thread that constructed this
 * object, and that thread needs a Looper.
 */
package com.renvato.social.persenter.match;

import android.os.Handler;
import android.util.Log;

import com.renvato.social.model.match.AddMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AddMatchImpl implements AddMatch {
    private AddMatchResult addMatchResult;
    /**
     * new Handler() binds to the constructing thread's Looper, and it throws if it is created on a
     * thread without one.
     */
    Handler mHandlder = new Handler();
    public AddMatchImpl(AddMatchResult addMatchResult) {
        this.addMatchResult = addMatchResult;
    }

    @Override
    public void AddMatch(String url, String competitionId, String userId) {
        FormBody formBody = new FormBody.Builder()
                .add("competitionId", competitionId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("加入比赛", jsonStr);
                try {
                    // The try only guards the posting. Parsing runs later inside run(), where
                    // it has its own try.
                    mHandlder.post(new Runnable() {
                        @Override
                        public void run() {
                            AddMatchBean addMatchBean;
                            try {
                                addMatchBean = new Gson().fromJson(jsonStr, AddMatchBean.class);
                            } catch (Exception e) {
                                Log.e("加入比赛", "parse failed", e);
                                // A parse failure is only logged. Returning here means the
                                // listener is not called at all for that reply.
                                return;
                            }
                            addMatchResult.addMatchREsult(addMatchBean);
                        }
                    });

                }catch (Exception e){

                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }
}
