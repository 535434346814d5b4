/*
 * Posts a userId form field to the given URL through the HttpModel singleton and maps the JSON
 * reply to a single string for HaveTeamResult. Code "20000" gives the team id as text, "20002"
 * gives an empty string, and any other code, parse error or network failure gives "网络异常". Replies
 * are handled through mHandler, so parsing and the callback run on the thread that built this
 * object.
 */
package com.renvato.social.persenter.aboutboll;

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
    private HasTeam hasTeam;
    /**
     * new Handler() binds to the Looper of the constructing thread and throws if that thread has
     * none, so create this object on a thread with a Looper.
     */
    private Handler mHandler=new Handler();
    public HaveTeamImple(HaveTeamResult haveTeamResult){
        this.haveTeamResult=haveTeamResult;
    }
    @Override
    public void haveTeam(String url, String userId) {
        //请求体
        FormBody body=new FormBody.Builder()
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body,new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("球队信息",jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Malformed JSON throws here, and the catch below reports it as 网络异常.
                            hasTeam=new Gson().fromJson(jsonStr, HasTeam.class);
                            if("20000".equals(hasTeam.code)){
                                HasTeam.ZhanduiBean teamBean = hasTeam.zhandui;
                                // If zhandui is missing, this line throws and the catch reports
                                // 网络异常; for example, code 20000 with team id 15 passes "15".
                                haveTeamResult.haveTeamResult(String.valueOf(teamBean.id));
                            }else if("20002".equals(hasTeam.code)){
                                // An empty string means the request succeeded and the user has no
                                // team.
                                haveTeamResult.haveTeamResult("");
                            }else {
                                haveTeamResult.haveTeamResult("网络异常");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            haveTeamResult.haveTeamResult("网络异常");
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Called directly, not through mHandler, so this runs on whatever thread HttpModel
                // uses for failures.
                haveTeamResult.haveTeamResult("网络异常");
            }
        });
    }
}
