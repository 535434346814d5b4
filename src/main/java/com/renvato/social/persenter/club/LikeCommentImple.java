/*
 * Posts a like for an item, sending the id as invitationId and the user id as userId.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class LikeCommentImple implements GetSecondeData {
    @Override
    public void getSecondeData(String url, String comid, String userid) {
        FormBody body = new FormBody.Builder()
                .add("invitationId", comid)
                .add("userId", userid)
                .build();
        // The success and failure callbacks both have empty bodies, so the outcome is not passed
        // back to the caller.
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
