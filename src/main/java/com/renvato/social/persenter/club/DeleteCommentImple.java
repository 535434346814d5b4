/*
 * Sends a delete request for one comment, posting its id as the form field "id" through the shared
 * HttpModel.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DeleteCommentImple implements GetOnceData {
    @Override
    public void getOnceData(String url, String comid) {
        FormBody body = new FormBody.Builder().add("id", comid).build();
        // Both callbacks have empty bodies, so the caller learns of neither success nor failure of
        // this post.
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
