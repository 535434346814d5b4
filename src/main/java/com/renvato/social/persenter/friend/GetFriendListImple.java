/*
 * Posts a friend-list query as a form and passes the outcome to the FriendResult given at
 * construction. The method returns at once. For each success or failure that HttpModel reports,
 * the callback is called with either the parsed CityFriendBean or null, so callers must treat null
 * as the only failure signal.
 */
package com.renvato.social.persenter.friend;

import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetFriendListImple implements GetFriendList {
    private FriendResult friendResult;
    public GetFriendListImple(FriendResult friendResult){
        this.friendResult=friendResult;
    }
    @Override
    public void getFriendList(String url, String page, String pageSize, String userId, String x, String y, String seat, String move) {
        // Parameter and form names differ for two fields: page is sent as pageNo and move as
        // movementarea; the rest are sent under their own names.
        FormBody body = new FormBody.Builder()
                .add("pageNo",page)
                .add("pageSize",pageSize)
                .add("seat",seat)
                .add("movementarea",move)
                .add("x",x)
                .add("y",y)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    CityFriendBean bean = gson.fromJson(result, CityFriendBean.class);
                    // Only a code of "20000" counts as success. Any other code reports null, and
                    // so does a missing code, because equals on it throws and the catch takes
                    // over.
                    if(bean.code.equals("20000")){
                        friendResult.friendResult(bean);
                    }else{
                        friendResult.friendResult(null);
                    }
                }catch (Exception e){
                    // Malformed JSON ends here with the same null as a network failure, so callers
                    // cannot tell the two apart. If the callback itself throws during the success
                    // call, it is called a second time with null.
                    friendResult.friendResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure is reduced to null and the exception is not passed on.
                friendResult.friendResult(null);
            }
        });
    }
}
