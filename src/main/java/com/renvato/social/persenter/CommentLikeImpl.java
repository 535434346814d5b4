/*
 * Posts a comment-like request and records the outcome in the public status field: 2 after a
 * success and 1 after a failure. Before any result arrives, status holds its default 0, so callers
 * must read it only after the request finishes.
 */
package com.renvato.social.persenter;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CommentLikeImpl implements CommentLike {
    private Context context;

    public int status;
    /**
     * Success goes through this Handler, so status becomes 2 on the constructing thread's Looper,
     * while a failure sets 1 directly on HttpModel's callback thread.
     */
    Handler mHandler=new Handler();
    public CommentLikeImpl(Context context){
        this.context=context;
    }

    @Override
    public void commentLike(String url, String commentId, String userId) {
       FormBody requestBody=new FormBody.Builder()
               .add("informationId", commentId)
               .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                          result();
                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {
                resultFail();
            }
        });
    }


    /**
     * The return value repeats the field; the request callbacks do not use it.
     */
    public int resultFail() {
        status = 1;
        return status;
    }

    public int result(){
        status = 2;
        return status;
    }

}
