/*
 * Posts a competition id, parses the status reply into a MatchStatuesBean, and delivers it through
 * a Handler to the MatchStatuesResult given at construction. Delivery happens only when the code
 * is "20000". A failed request reports null straight from the HTTP callback, without going through
 * the Handler.
 */
package com.renvato.social.persenter.match;

import android.os.Handler;
import android.util.Log;

import com.renvato.social.model.match.MatchStatuesBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MatchStatuesImple implements MatchStatues{
    private MatchStatuesResult matchStatuesResult;
    public MatchStatuesImple(MatchStatuesResult matchStatuesResult) {
        this.matchStatuesResult=matchStatuesResult;
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread that has a Looper, such as the main thread.
     */
    Handler mHandler=new Handler();
    /**
     * The bean is held as a field so the posted Runnable can read it. A later call overwrites it,
     * so a pending Runnable reads whichever bean was stored last.
     */
    private MatchStatuesBean matchStatuesBean;
    @Override
    public void matchStatues(String url, String id) {
        FormBody body=new FormBody.Builder()
                .add("competitionId",id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("赛事状态",jsonStr);
               try {
                   matchStatuesBean=new Gson().fromJson(jsonStr, MatchStatuesBean.class);
                   // deliver the result on the handler's thread
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           if (matchStatuesBean != null && "20000".equals(matchStatuesBean.code)){
                               matchStatuesResult.matchStatuesResult(matchStatuesBean);
                           }
                       }
                   });
               }catch (Exception e){

               }
            }

            @Override
            public void onFail(Call call, IOException e) {
                matchStatuesResult.matchStatuesResult(null);
            }
        });
    }
}
