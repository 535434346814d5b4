/*
 * Posts userId, roomId and ranks as a form to the given URL through the shared HttpModel, then
 * hands the parsed RandkingBean to the GetRankingReult supplied at construction. The receiver gets
 * the bean only when its code is "20000". A network failure, a parse error or any other code all
 * reach it as null.
 */
package com.renvato.social.persenter.teammanager;

import android.util.Log;

import com.renvato.social.model.teammanager.RandkingBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetRankingImple implements GetThreeData {

    /**
     * Receiver of every outcome; it is called without a null check, so it must be non-null.
     */
    private GetRankingReult rankingReult;

    public GetRankingImple(GetRankingReult rankingReult) {
        this.rankingReult=rankingReult;
    }


    @Override
    public void getThreeData(String url, String userId, String roomId, String ranks) {
        FormBody body=new FormBody.Builder().add("userId",userId).add("roomId", roomId).add("ranks", ranks).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    // Logs the raw body under tag "jsonStrss" before parsing, so it shows in
                    // logcat even when parsing then fails.
                    Log.e("jsonStrss",s);
                    RandkingBean bean =new Gson().fromJson(s,RandkingBean.class);
                    // A null bean or a missing code makes this equals call throw, and the catch
                    // below reports that as null too.
                    if (bean.code.equals("20000")){
                        rankingReult.getRankingResult(bean);
                    }else{
                        rankingReult.getRankingResult(null);
                    }

                }catch (Exception e){
                    rankingReult.getRankingResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                rankingReult.getRankingResult(null);
            }
        });
    }
}
