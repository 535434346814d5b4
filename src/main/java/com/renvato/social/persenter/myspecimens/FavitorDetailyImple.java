/*
 * Posts user id, tid, page number and page size through the shared HttpModel, logs the reply and
 * parses it into a VideoDetailyBean. The bean goes to the VideoDetailyResult given at
 * construction. A network failure produces no callback at all.
 */
package com.renvato.social.persenter.myspecimens;

import android.util.Log;

import com.renvato.social.model.bean.VideoDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FavitorDetailyImple implements FavitorDetaily {
    private VideoDetailyResult videoDetailyResult;
    public FavitorDetailyImple(VideoDetailyResult videoDetailyResult){
        this.videoDetailyResult=videoDetailyResult;
    }
    @Override
    public void favitorDetaily(String url, final String userid, String tid, String cureentpage, String pagesize) {
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .add("utsid",tid)
                .add("pageNo",cureentpage)
                .add("pageSize",pagesize)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.e("视频详情",json);
                // The bean is passed on without checking its code, and a parse exception here is
                // not caught inside this callback.
                VideoDetailyBean videoDetailyBean = new Gson().fromJson(json, VideoDetailyBean.class);

                videoDetailyResult.videoDetailyResult(videoDetailyBean);

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
