/*
 * Searches all friends by nickname and location in one fixed request: page 1, up to 100 entries,
 * with empty seat and area filters. The raw response text goes to the String-based FriendResult.
 * Nothing is parsed here, so the callback gets null only on a network failure.
 */
package com.renvato.social.persenter.friendmessage;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AllFriendImple implements AllFriend {
    private FriendResult friendResult;
    public AllFriendImple(FriendResult friendResult){
        this.friendResult=friendResult;
    }
    @Override
    public void allFriend(String url, String x, String y, String userId,String nickName) {
        // Seat and movementarea are sent as empty strings, so the form always carries the same
        // nine fields.
        FormBody body = new FormBody.Builder()
                .add("pageNo","1")
                .add("pageSize","100")
                .add("seat","")
                .add("movementarea","")
                .add("x",x)
                .add("y",y)
                .add("userId",userId)
                .add("nickname",nickName)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The body is forwarded unchecked, so the callback must handle error codes and
                // malformed JSON itself.
                friendResult.friendResult(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                friendResult.friendResult(null);
            }
        });
    }
}
