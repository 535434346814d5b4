/*
 * Asks a caller-given url whether a user has a team by posting userId, then reports one string to
 * the HaveTeamResult given at construction. On a reply, parsing and dispatch run inside a Runnable
 * posted to the Handler created in the constructor. On network failure the result is reported
 * directly from the HTTP callback instead. The string is the team id for code "20000", empty for
 * "20002", and a fixed error message for everything else.
 */
package com.renvato.social.persenter.boller.aboutboll;

import android.os.Handler;
import android.util.Log;

import com.renvato.social.model.aboutboll.HasTeam;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class HaveTeamImple implements HaveTam {
    private HaveTeamResult haveTeamResult;
    private Handler mHandler;
    private HasTeam hasTeam;

    public HaveTeamImple(HaveTeamResult haveTeamResult) {
        // new Handler() binds to the constructing thread's Looper, so this must be constructed on
        // a thread that has one, such as the main thread.
        this.mHandler = new Handler();
        this.haveTeamResult = haveTeamResult;
    }

    @Override
    public void haveTeam(String url, String userId) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String s) {
                Log.e("球队信息",s);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hasTeam = new Gson().fromJson(s, HasTeam.class);
                            //存在球队信息
                            if ("20000".equals(hasTeam.code)) {
                               HasTeam.ZhanduiBean zhandui = hasTeam.zhandui;
                                // If zhandui is missing from the reply, reading its id throws and
                                // the catch reports the error message.
                                haveTeamResult.haveTeamResult(String.valueOf(zhandui.id));
                            }
                            else if("20002".equals(hasTeam.code)){
                                haveTeamResult.haveTeamResult("");
                            }
                            else {
                                haveTeamResult.haveTeamResult("网络异常");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            haveTeamResult.haveTeamResult("网络异常");
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                haveTeamResult.haveTeamResult("网络异常");
            }
        });

    }
}
