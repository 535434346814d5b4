/*
 * Posts a single type field to the given URL through the shared HttpModel and passes the parsed
 * RewardDetailyBean to the RewardDetailyResult given at construction. The bean reaches the
 * receiver only when its code is "20000". A network failure, a parse error or another code reach
 * it as null.
 */
package com.renvato.social.persenter.teammanager;

import android.util.Log;

import com.renvato.social.model.teammanager.RewardDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RewardDetailyImple implements GetOnceData {

   private RewardDetailyResult rewardDetailyResult;

    public RewardDetailyImple(RewardDetailyResult rewardDetailyResult) {
        this.rewardDetailyResult=rewardDetailyResult;
    }

    @Override
    public void getOnceData(String url, String type) {
        FormBody body =new FormBody.Builder().add("type",type).build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                   RewardDetailyBean bean =new Gson().fromJson(s,RewardDetailyBean.class);
                    if (bean.code.equals("20000")){
                        rewardDetailyResult.rewardDetailyResult(bean);
                    }else{
                        rewardDetailyResult.rewardDetailyResult(null);
                    }

                }catch (Exception e){
                    // Only this failure path is logged, under tag "e". Parse errors therefore
                    // appear in logcat, while network failures and non-success codes stay silent.
                    Log.e("e",e.toString());
                    rewardDetailyResult.rewardDetailyResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                rewardDetailyResult.rewardDetailyResult(null);
            }
        });
    }
}
