/*
 * Posts a fixed zixunType of 2 and, on the Handler's thread, parses each successful reply into the
 * articleBean field. requstData only reads that field when it returns, so a caller wanting the
 * newest data must call again after a reply has been handled.
 */
package com.renvato.social.persenter;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.model.club.ArticleBean;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetArticleDataImplement implements GetArticleData {
    private Context context;

    Handler mHandler = new Handler();
    /**
     * Written only on the Handler's thread; it stays null until a reply parses, and a failed
     * request leaves the previous value in place.
     */
    private ArticleBean articleBean;
    public GetArticleDataImplement(Context context) {
        this.context = context;
    }
    @Override
    public ArticleBean requstData(String url) {
        FormBody requestBody = new FormBody.Builder()
                .add("zixunType", "2")
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String result) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A malformed reply makes Gson throw here, and nothing catches it on
                            // the Handler's thread.
                            articleBean = new Gson().fromJson(result, ArticleBean.class);
                        }
                    });

            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
        // The request is asynchronous, so this returns the bean from an earlier call, if any
        return articleBean;
    }
}
