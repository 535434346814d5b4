/*
 * Posts a userId and attentionUserId pair to a caller-given URL through HttpModel and reports back
 * through a LikeResult. Both callback outcomes are re-posted onto the Handler's thread. There,
 * success hands the server's msg to the LikeResult, and failure shows a fixed toast using the
 * stored Context.
 */
package com.renvato.social.persenter;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class LikeFriendImple implements LikeFriend {
    private LikeResult likeResult;
    /**
     * Bound to the Looper of the thread that constructs this object; the LikeResult call and the
     * toast both run there.
     */
    Handler mHandler = new Handler();
    private Context context;

    public LikeFriendImple(Context context, LikeResult likeResult) {
        this.context = context;

        this.likeResult = likeResult;
    }

    @Override
    public void likeFriend(String url, String attentionUserId, String userId) {

        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("attentionUserId", attentionUserId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // A parse error, or a null bean from an empty body throwing at msg, is
                        // caught, and the LikeResult is then not called.
                        try {
                            BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);

                            likeResult.likeResult( baseBean.msg);
                        } catch (Exception e) {
                        }

                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                            MyToast.showMsg(context, "网络异常");

                    }
                });
            }
        });
    }
}
