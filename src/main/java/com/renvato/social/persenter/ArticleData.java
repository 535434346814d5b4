/*
 * Posts article paging parameters to the given URL, logs the raw reply, then parses it into a
 * VideoBean on the Handler's thread.
 */
package com.renvato.social.persenter;

import android.os.Handler;
import android.util.Log;

import com.renvato.social.model.club.VideoBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ArticleData {
    /**
     * new Handler() binds to the Looper of the thread that constructs it, so this object must be
     * created on a thread that has one, such as the main thread.
     */
    Handler mHandler = new Handler();

    public void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype, String userId) {
        FormBody body =new FormBody.Builder()
                .add("typeId",typeId)
                .add("zixunType",zixunType)
                .add("pageNo",pageNo)
                .add("pageSize",pageSize)
                .add("dianzantype",dianzantype)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String result) {
                Log.e("文章请求", result);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Gson throws on malformed text, and nothing here catches it, so it
                        // propagates out of the Runnable on the Handler's thread.
                        VideoBean videoBean = new Gson().fromJson(result, VideoBean.class);
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });

    }
}
