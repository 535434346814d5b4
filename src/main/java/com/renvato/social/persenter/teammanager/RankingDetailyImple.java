/*
 * Posts a room, the user and a selected user, with both their ranks, to the given URL through the
 * shared HttpModel. It passes the parsed RankingDetailyBean to the RankingDetailyResult given at
 * construction. Only a response whose code is "20000" is delivered as a bean, and every failure
 * path delivers null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.RankingDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFiveData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RankingDetailyImple implements GetFiveData {
    private RankingDetailyResult rankingDetailyResult;

    public RankingDetailyImple(RankingDetailyResult rankingDetailyResult) {
        this.rankingDetailyResult=rankingDetailyResult;
    }

    @Override
    public void getFiveData(String url, String roomId, String userId, String seluserId, String ranks, String selranks) {
        // The five values go under keys matching the parameter names. All are strings, so the
        // compiler will not catch arguments swapped at a call site, such as userId and seluserId;
        // each value would then be sent under the other key.
        FormBody body=new FormBody.Builder().add("roomId",roomId)
                .add("userId", userId).add("seluserId",seluserId)
                .add("ranks", ranks).add("selranks", selranks)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    RankingDetailyBean bean =new Gson().fromJson(s,RankingDetailyBean.class);
                    if (bean.code.equals("20000")){
                        rankingDetailyResult.rankingDetailyResult(bean);
                    }else{
                        rankingDetailyResult.rankingDetailyResult(null);
                    }

                }catch (Exception e){
                    rankingDetailyResult.rankingDetailyResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                rankingDetailyResult.rankingDetailyResult(null);
            }
        });
    }
}
