/*
 * Posts a user id, the caller's id and a page number, with a fixed page size of 10. The parsed
 * FriendMssageBean goes to the callback given at construction. No response code is checked here,
 * so any JSON that Gson can map reaches the callback, and the caller must inspect the bean for
 * errors.
 */
package com.renvato.social.persenter.friendmessage;

import android.util.Log;

import com.renvato.social.model.mine.FriendMssageBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FriendMessgaImple implements FriendMessage {
    private FriendMessageRsult friendMessageRsult;
    public FriendMessgaImple(FriendMessageRsult friendMessageRsult){
        this.friendMessageRsult=friendMessageRsult;
    }
    @Override
    public void friendMessage(String url, String userId, String myId, String page) {
        // Page size is fixed at 10, so page 3 asks for entries 21 to 30.
        FormBody body = new FormBody.Builder()
                .add("userId",userId)
                .add("myuserId",myId)
                .add("pageNo",page)
                .add("pageSize","10")
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("好友信息",result);
                    Gson gson = new Gson();
                    FriendMssageBean bean = gson.fromJson(result, FriendMssageBean.class);
                    // A bean is passed on even when its code signals an error, unlike the
                    // code-checking requests in this package.
                    friendMessageRsult.friendMessageResult(bean);
                }catch (Exception e){
                    // If the callback throws during the success call, the catch calls it again
                    // with null.
                    friendMessageRsult.friendMessageResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                friendMessageRsult.friendMessageResult(null);
            }
        });
    }
}
