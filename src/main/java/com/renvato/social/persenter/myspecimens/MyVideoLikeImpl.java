/*
 * Posts a comment id and user id through the shared HttpModel. The outcome is recorded in the
 * public state field instead of being passed to a callback. A successful reply sets 2, through
 * mHandler, on the thread that created this object; a network failure sets 1.
 */
package com.renvato.social.persenter.myspecimens;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.persenter.CommentLike;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyVideoLikeImpl implements CommentLike {

    private Context context;
    /**
     * Stays 0 until a reply arrives; the value is read from outside.
     */
    public int state;
    public MyVideoLikeImpl(Context context) {
        this.context = context;
    }
    //绑定到创建线程的handler对象
    Handler mHandler = new Handler();
    @Override
    public void commentLike(String url, String commentId,String userid) {
        FormBody body = new FormBody.Builder()
                .add("plid",commentId)
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //切回handler所在线程执行
                        result();
                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {
                // Not routed through mHandler, so on failure state changes on the HTTP callback
                // thread.
                resultFail();
            }
        });

    }
    public   int resultFail(){
            state=1;
        return state;
    }
    public int result(){
        state=2;
        return state;
    }
}
