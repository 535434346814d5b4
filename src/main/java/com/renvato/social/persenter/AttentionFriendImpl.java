/*
 * Posts the subject id under the key gambitId along with the userId. On any HTTP success it shows
 * a toast on the Handler's thread. The response body is not inspected, so the toast appears
 * whatever the server answered.
 */
package com.renvato.social.persenter;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.utils.MyToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AttentionFriendImpl implements AttentionFriend {
    private Context context;
    /**
     * Binds to the constructing thread's Looper, so construct on a thread that has one; the toast
     * runs there.
     */
    Handler mHandler = new Handler();
    public AttentionFriendImpl(Context context){
        this.context=context;
    }
    @Override
    public void attentionTopic(String url, String subjectId, String userId) {
        FormBody requestBody=new FormBody.Builder().add("gambitId",subjectId)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.showMsg(context,"关注成功");

                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
